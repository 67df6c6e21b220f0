/*
 * Runs a timed 30-question multiple-choice quiz in which each question shows a sign image and four
 * options, with ad banners and an exit interstitial. onCreate finds and sizes the views, starts
 * the ads, fills the parallel question arrays and wires the listeners. The chronometer's text
 * doubles as the "started" flag: every navigation and answer handler does nothing while it still
 * reads "0:00". Navigation changes iPos and redraws through CarregarPergunta then SetarMarcacao,
 * picks are stored in Resposta at iPos, and finishing counts matches and switches bmotraResposta
 * on, so later redraws also call SetarRespostaC to show the correction.
 */
package com.DraraRio.simuladoprovadetran;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Acts as its own swipe listener: the SimpleGestureFilter built in onCreate is given this activity
 * and calls back onSwipe and onDoubleTap.
 */
public class ProvaPlacas extends Activity implements SimpleGestureFilter.SimpleGestureListener
{
	/**
	 * Kept in a field because inside the anonymous listeners "this" is the listener, while new
	 * views and the dialog builder need the activity as Context.
	 */
	Context ctx = this;
	ImageView btnProx;
	ImageView btnAnt;
	ImageView btnIniciar;
	ImageView btnAjuda;
	ImageView imgAjuda;
	ImageView btnFinalizar;
	ImageView imageViewControle_Sim;
	ImageView imageViewControle_Nao;

	ImageView imageViewControle_Asterisco;
	ImageView btnCima;
	ImageView btnBaixo;

	ImageView btnA;
	ImageView btnB;
	ImageView btnC;
	ImageView btnD;
	ImageView btnE;
	
	TextView  txtAjuda;

	TextView total;
	
	/**
	 * Rebuilt on every CarregarPergunta call, like the option TextViews, so it always refers to
	 * the image of the question on screen.
	 */
	ImageView imgPlaca;

	/**
	 * Assigned in onCreate; dispatchTouchEvent reads it for every touch, so it must exist before
	 * any touch arrives.
	 */
	private SimpleGestureFilter detector;

	// Questões
	LinearLayout layoutPergunta;
	LinearLayout layoutA;
	LinearLayout layoutB;
	LinearLayout layoutC;
	LinearLayout layoutD;
	LinearLayout layoutE;
	LinearLayout layoutPlaca;

	TextView txtPergunta;

	TextView txtA;
	TextView txtB;
	TextView txtC;
	TextView txtD;
	//Vetores
	public String[] vetorDePerguntas = new String[100];
	/**
	 * Second index 1 to 4 holds options A to D; index 0 is never written or read.
	 */
	public String[][] vetorDeAlternativas = new String[100][5];
	/**
	 * Holds the correct letter as a string literal for each question, the same literals
	 * MarcarResposta receives, which the == comparisons further down depend on.
	 */
	public String[] vetorDeRespostas = new String[100];
	/**
	 * The user's letter per question, with null meaning unanswered; only indices 1 to iNumQuestoes
	 * are used, so its 50 slots cover the 30 questions.
	 */
	public String[] Resposta = new String[50];
	/**
	 * Drawable resource ids, unboxed by getDrawable in CarregarPergunta; a null slot there would
	 * throw on unboxing, so only filled indices may be loaded.
	 */
	public Integer[] vetorDePlacas = new Integer[100];
	//Cronometro
	Chronometer tempo;
	//Controle
	public Integer iPos ;
	public Integer iNumQuestoes;
	/**
	 * Review mode: false while answering, set true by ChecarRespostas, after which MarcarResposta
	 * ignores picks and every navigation step also paints the correction.
	 */
	public boolean bmotraResposta;

	// Construtor 
	public ProvaPlacas()
	{
		// Questions are numbered from 1, so slot 0 of every array stays empty.
		iPos = 1;
		// Counts the questions for navigation, LimparInformacoes, VerificarNulos and ChecarRespostas.
		iNumQuestoes = 30;
	}	

	/**
	 * Created in onCreate through AdsBannerTop; onPause, onResume and onDestroy call it directly,
	 * which needs that creation to have run.
	 */
	private com.google.android.gms.ads.AdView mAdViewTop;
	/**
	 * Loaded once in onCreate and shown only from onBackPressed.
	 */
	private com.google.android.gms.ads.InterstitialAd mInterstitial;

	//Anuncios
	public void AdsInter()
	{
		// Builds and starts loading the full-screen ad right away so it may be ready by the time
		// the user presses back.
		mInterstitial = new InterstitialAd(this);
		mInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		mInterstitial.setAdListener(new ToastAdListener(this)
		{
			@Override
			public void onAdLoaded()
			{
				super.onAdLoaded();
			}

			@Override
			public void onAdFailedToLoad(int errorCode)
			{
				super.onAdFailedToLoad(errorCode);
			}
			@Override
			public void onAdClosed()
			{
				// Closing the ad ends the activity, so a shown interstitial leads to the same exit
				// as a plain back press.
				ProvaPlacas.this.finish();
			}

		});

		AdRequest adReques = new AdRequest.Builder().build();

		mInterstitial.loadAd(adReques);
	}

	protected void AdsBannerTop()
	{
		// The banner is built in code and appended to the container R.id.ads_top_jogos_Prova,
		// filling its width and taking its own height.
		mAdViewTop = new com.google.android.gms.ads.AdView(this);
		mAdViewTop.setAdUnitId("ca-app-pub-0000000000000000/1111111111");		
		mAdViewTop.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
		mAdViewTop.setAdListener(new ToastAdListener(this));
		LinearLayout layout = (LinearLayout) findViewById(R.id.ads_top_jogos_Prova);
		LayoutParams params = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		layout.addView(mAdViewTop, params);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdViewTop.loadAd(adRequest);
	}

	// Controle de ciclo de vida do banner do admobe
	@Override
	protected void onPause()
	{
		// The banner is paused before the superclass call and resumed after it, matching the
		// activity's own pause and resume order.
		mAdViewTop.pause();
		super.onPause();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		mAdViewTop.resume();
	}
	
	@Override
	 protected void onDestroy()
	 {
		// Releases the banner before the activity is torn down.
		mAdViewTop.destroy();
		super.onDestroy();
	 }

	@Override
	public void onBackPressed()
	{
		// Back always leaves the screen: directly when no ad has loaded, otherwise after the ad is
		// closed, through onAdClosed.
		if (mInterstitial.isLoaded())
		{
			mInterstitial.show();
		}
		else
		{
			finish();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent me)
	{
		// Call onTouchEvent of SimpleGestureFilter class
		this.detector.onTouchEvent(me);
		// The filter only watches the event; passing it on to the superclass keeps taps and long
		// presses reaching the buttons and option texts.
		return super.dispatchTouchEvent(me);
	}

	@Override
	public void onSwipe(int direction)
	{
		// The int direction is first mapped to a label and the branches below compare labels; up
		// and down get labels but no branch uses them, so vertical swipes change nothing.
		String sDirecao = "";

		switch (direction)
		{
			case SimpleGestureFilter.SWIPE_RIGHT :
				sDirecao = "Swipe Right";
				break;
			case SimpleGestureFilter.SWIPE_LEFT :
				sDirecao = "Swipe Left";

				break;
			case SimpleGestureFilter.SWIPE_DOWN :
				sDirecao = "Swipe Down";
				break;
			case SimpleGestureFilter.SWIPE_UP :
				sDirecao = "Swipe Up";
				break;
		}

		// A right swipe steps back one question, mirroring btnAnt.
		if (sDirecao.equals("Swipe Right"))
		{
			// ANTERIOR
			if (!tempo.getText().toString().equals("0:00"))
			{
				// Clamps at question 1, so swiping right there just redraws question 1.
				if (iPos > 1)
				{
					iPos = iPos - 1;
				}

				// CarregarPergunta recreates the option views, so SetarMarcacao must follow it to
				// restore the stored pick's style on the new views.
				CarregarPergunta(iPos);

				SetarMarcacao();

				// In review mode the correction colours are applied over the pick marking, so
				// SetarRespostaC must come after SetarMarcacao.
				if(bmotraResposta==true)
				{
					SetarRespostaC();
				}
			}
		}
		if (sDirecao.equals("Swipe Left"))
		{
			// PROXIMO
			if (!tempo.getText().toString().equals("0:00"))
			{
				// Clamps at the last question, so a swipe there reloads the same question.
				if (iPos < iNumQuestoes)
				{
					iPos = iPos + 1;
				}

				CarregarPergunta(iPos);

				SetarMarcacao();

				if(bmotraResposta==true)
				{
					SetarRespostaC();
				}
			}
		}
	}

	@Override
	public void onDoubleTap()
	{}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout is shared with the other quiz screen, hence the ProvaTeorica view ids.
		setContentView(R.layout.activity_prova_teorica);

		// CarregarTela must run before any handler, since every handler reads the view fields it
		// sets.
		CarregarTela();
		AdsBannerTop();
		AdsInter();

		// Fills the arrays before any question can be drawn; nothing is drawn until Iniciar is
		// pressed.
		InserirPerguntas();

		// Detectar gestos de deslizar
		detector = new SimpleGestureFilter(this, this);

		// Iniciar (re)starts an attempt: clears picks, resets and starts the chronometer, hides
		// the help text and draws question 1; it also serves to restart after a finished attempt.
		btnIniciar.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				LimparInformacoes();

				txtAjuda.setVisibility(View.INVISIBLE);

				bmotraResposta =false;

				tempo.start();

				total.setText("");

				// Question 1 is drawn on fresh views with every pick cleared, so no SetarMarcacao
				// call is needed here.
				iPos = 1;

				CarregarPergunta(iPos);

			}
		});

		// Toggles only the help image; it works before the quiz starts because it skips the
		// chronometer check.
		btnAjuda.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				//Mostrar ou ocultar a imagem de ajuda
				if(imgAjuda.getVisibility()==View.INVISIBLE)
				{
					imgAjuda.setVisibility(View.VISIBLE);
				}
				else
				{
					imgAjuda.setVisibility(View.INVISIBLE);
				}
				
			}
		});

		// Finishing is ignored until the quiz has started.
		btnFinalizar.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (!tempo.getText().toString().equals("0:00"))
				{
					// Counts null entries over questions 1 to iNumQuestoes.
					int iNrespondida = VerificarNulos();

					// The confirmation dialog appears only for two or more unanswered questions;
					// with 0 or 1 the result is shown at once, for example 29 of 30 answered skips
					// the dialog.
					if (iNrespondida > 1)
					{

						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);

						alertDialogBuilder.setTitle("Aten\u00e7\u00e3o");

						// Not cancelable, so the user must choose Sim or Não; Sim scores exactly
						// as the no-dialog branch does.
						alertDialogBuilder.setMessage("Existem "+iNrespondida+" quest\u00f5es sem responder, deseja finalizar mesmo assim?").setCancelable(false).setPositiveButton("Sim", new DialogInterface.OnClickListener()
						{
							public void onClick(DialogInterface dialog, int id)
							{

								ChecarRespostas();

							}
						}).setNegativeButton("N\u00e3o", new DialogInterface.OnClickListener()
						{
							@Override
							public void onClick(DialogInterface dialog, int id)
							{
								// Closing the dialog leaves the attempt running so the user can
								// keep answering.
								dialog.cancel();
							}
						});

						AlertDialog alertDialog = alertDialogBuilder.create();

						alertDialog.show();

					}
					else
					{
						ChecarRespostas();
					}

				}
			}
		});

		// Next question; clamped at iNumQuestoes, so at 30 it redraws question 30.
		btnProx.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (!tempo.getText().toString().equals("0:00"))
				{
					if (iPos < iNumQuestoes)
					{
						iPos = iPos + 1;
					}

					CarregarPergunta(iPos);

					SetarMarcacao();

					if(bmotraResposta==true)
					{
						SetarRespostaC();
					}

				}
			}
		});

		// Previous question; clamped at 1.
		btnAnt.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (!tempo.getText().toString().equals("0:00"))
				{
					if (iPos > 1)
					{
						iPos = iPos - 1;
					}
					CarregarPergunta(iPos);
					SetarMarcacao();

					if(bmotraResposta==true)
					{
						SetarRespostaC();
					}

				}
			}
		});

		// Behaves exactly like btnProx, giving a second control for moving forward.
		btnCima.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (!tempo.getText().toString().equals("0:00"))
				{
					if (iPos < iNumQuestoes)
					{
						iPos = iPos + 1;
					}

					CarregarPergunta(iPos);

					SetarMarcacao();	

					if(bmotraResposta==true)
					{

						SetarRespostaC();
					}
				}

			}
		});

		// Behaves exactly like btnAnt.
		btnBaixo.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (!tempo.getText().toString().equals("0:00"))
				{
					if (iPos > 1)
					{
						iPos = iPos - 1;
					}
					

					CarregarPergunta(iPos);

					SetarMarcacao();	

					if(bmotraResposta==true)
					{
						SetarRespostaC();
					}

				}
			}
		});

		// The four letter buttons only forward their letter; MarcarResposta applies the started
		// and review-mode checks.
		btnA.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				MarcarResposta("A");
			}
		});

		btnB.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				MarcarResposta("B");
			}
		});

		btnC.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				MarcarResposta("C");
			}
		});

		btnD.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				MarcarResposta("D");
			}
		});

	}

	
	/**
	 * Shared reset used by Iniciar: clears the picks, goes back to question 1, leaves review mode
	 * and restarts the chronometer from now.
	 */
	public void LimparInformacoes()
	{
		//Limpar respostas anteriores
		for (int i = 1; i <= iNumQuestoes; i++)
		{
			// Clears only slots 1 to iNumQuestoes, the range every other loop reads.
			Resposta[i]=null;
		}

		iPos = 1;

		bmotraResposta = false;

		// Overwrites the "0:00" text at once, so the started check passes even before the first
		// tick updates the display.
		tempo.setText("00:00");

		// Setting the base to the current elapsed time makes the displayed time count from zero
		// for the new attempt.
		tempo.setBase(SystemClock.elapsedRealtime());

		tempo.start();

		total.setText("");

	}

	
	/**
	 * Reapplies the asset fonts and sizes to the current question and option views; it loads both
	 * fonts from assets on every call, and it is called from every question draw and every mark
	 * redraw.
	 */
	public void AjustarTela()
	{

		Typeface fonte = Typeface.createFromAsset(getAssets(), "fontes/evogria.otf");  
		Typeface fonte2 = Typeface.createFromAsset(getAssets(), "fontes/typoslab.otf");  


		txtA.setTypeface(fonte2);
		txtA.setTextSize(22);
		txtB.setTypeface(fonte2);
		txtB.setTextSize(22);
		txtC.setTypeface(fonte2);
		txtC.setTextSize(22);
		txtD.setTypeface(fonte2);
		txtD.setTextSize(22);

		txtPergunta.setTypeface(fonte);
		txtPergunta.setTextSize(25);

	}

	// Identificar os componentes
	private void CarregarTela()
	{
		// Declarar as questoes
		layoutPergunta = (LinearLayout) findViewById(R.id.ProvaTeorica_layoutPergunta);
		// The plate container has its own id prefix, unlike the other layouts.
		layoutPlaca = (LinearLayout) findViewById(R.id.ProvaPlava_layoutPlaca);

		layoutA = (LinearLayout) findViewById(R.id.ProvaTeorica_layoutA);
		layoutB = (LinearLayout) findViewById(R.id.ProvaTeorica_layoutB);
		layoutC = (LinearLayout) findViewById(R.id.ProvaTeorica_layoutC);
		layoutD = (LinearLayout) findViewById(R.id.ProvaTeorica_layoutD);
		layoutE = (LinearLayout) findViewById(R.id.ProvaTeorica_layoutE);

		// Declarar os botoes
		btnProx = (ImageView) findViewById(R.id.imageViewControle_Prox);
		btnAnt = (ImageView) findViewById(R.id.imageViewControle_Ant);
		btnCima = (ImageView) findViewById(R.id.imageViewControle_Cima);
		btnBaixo = (ImageView) findViewById(R.id.imageViewControle_Baixo);
		btnFinalizar = (ImageView) findViewById(R.id.imageViewControle_Finalizar);
		btnIniciar = (ImageView) findViewById(R.id.imageViewControle_Iniciar);
		btnAjuda = (ImageView) findViewById(R.id.imageViewControle_Ajuda);

		imageViewControle_Sim = (ImageView) findViewById(R.id.imageViewControle_Sim);
		imageViewControle_Nao = (ImageView) findViewById(R.id.imageViewControle_Nao);
		imageViewControle_Asterisco = (ImageView) findViewById(R.id.imageViewControle_Asterisco);

		btnA = (ImageView) findViewById(R.id.imageViewControle_A);
		btnB = (ImageView) findViewById(R.id.imageViewControle_B);
		btnC = (ImageView) findViewById(R.id.imageViewControle_C);
		btnD = (ImageView) findViewById(R.id.imageViewControle_D);
		btnE = (ImageView) findViewById(R.id.imageViewControle_E);

		imgAjuda= (ImageView)findViewById(R.id.imageViewProvaTeoricaIMGAjuda);
		
		total = (TextView) findViewById(R.id.textViewProvaTeoricaTotal);
		txtAjuda = (TextView) findViewById(R.id.textViewProvaTeorica_Informacoes);
		// Cronometro
		tempo = (Chronometer) findViewById(R.id.chronometerProvaTeorica);
		// Reads "0:00" until Iniciar, so the exam is not started.
		tempo.setText("0:00");

		imgAjuda.setVisibility(View.INVISIBLE);
		
		
		// Button sizes are derived from the default display so the controls scale with screen
		// size.
		Display pega = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

		// Wide buttons take two sixths of the screen width and a thirteenth of its height; on a
		// 720x1280 display that is 720/6*2 = 240 by 1280/13 = 98 pixels, integer division
		// discarding fractions.
		LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(pega.getWidth() / 6 * 2, pega.getHeight() / 13);

		// One params object with 10-pixel margins is shared by all five wide buttons.
		ll.setMargins(10, 10, 10, 10);
		btnAjuda.setLayoutParams(ll);
		btnIniciar.setLayoutParams(ll);
		btnFinalizar.setLayoutParams(ll);

		imageViewControle_Sim.setLayoutParams(ll);
		imageViewControle_Nao.setLayoutParams(ll);

		// Small buttons take one sixth of the width, 120 pixels on a 720-wide display, with the
		// same height as the wide ones.
		LinearLayout.LayoutParams llA = new LinearLayout.LayoutParams(pega.getWidth() / 6, pega.getHeight() / 13);

		llA.setMargins(10, 10, 10, 10);
		btnA.setLayoutParams(llA);
		btnB.setLayoutParams(llA);
		btnC.setLayoutParams(llA);
		btnD.setLayoutParams(llA);
		btnE.setLayoutParams(llA);
		btnProx.setLayoutParams(llA);
		btnAnt.setLayoutParams(llA);
		btnCima.setLayoutParams(llA);
		btnBaixo.setLayoutParams(llA);
		imageViewControle_Asterisco.setLayoutParams(llA);
	}

	// Carregar a questao
	private void CarregarPergunta(int iPos)
	{
		// Looks the container up again although CarregarTela already set it; the result is the
		// same view.
		layoutPlaca = (LinearLayout) findViewById(R.id.ProvaPlava_layoutPlaca);
		// Limpar os layouts
		layoutPergunta.removeAllViews();
		// Every container is emptied before new views are added, so each draw shows only one
		// question.
		layoutPlaca.removeAllViews();

		layoutA.removeAllViews();
		layoutB.removeAllViews();
		layoutC.removeAllViews();
		layoutD.removeAllViews();
		// layoutE is cleared but never refilled, since only four options exist.
		layoutE.removeAllViews();

		// Adicionar texto nos campos
		txtPergunta = new TextView(ctx);

		// New views are created on every call, so any colour or typeface from the previous
		// question is gone and the fields now point to these views.
		txtA = new TextView(ctx);

		txtB = new TextView(ctx);
		txtC = new TextView(ctx);
		txtD = new TextView(ctx);
	
		imgPlaca = new ImageView(ctx);

		// Shows the question number followed by its text, for example "3 - A placa a seguir
		// corresponde à".
		txtPergunta.setText(iPos + " - " + vetorDePerguntas[iPos] + "\n");

		// Options read indices 1 to 4 of the question's row, labelled A to D.
		txtA.setText("A) " + vetorDeAlternativas[iPos][1] + "\n");
		txtB.setText("B) " + vetorDeAlternativas[iPos][2] + "\n");
		txtC.setText("C) " + vetorDeAlternativas[iPos][3] + "\n");
		txtD.setText("D) " + vetorDeAlternativas[iPos][4] + "\n");
		
		// The question's drawable id selects the sign image.
		imgPlaca.setImageDrawable(getResources().getDrawable(vetorDePlacas[iPos]));
		// Ajustar fontes e tamanhos
		AjustarTela();

		// Adicionar os campos aos layouts
		layoutPergunta.addView(txtPergunta);

		layoutA.addView(txtA);
		layoutB.addView(txtB);
		layoutC.addView(txtC);
		layoutD.addView(txtD);
		
		layoutPlaca.addView(imgPlaca);

		// A long press on an option text picks it, like the letter buttons.
		txtA.setOnLongClickListener(new OnLongClickListener()
		{

			@Override
			public boolean onLongClick(View v)
			{
				MarcarResposta("A");
				// Returning false leaves the long press unconsumed.
				return false;
			}
		});

		txtB.setOnLongClickListener(new OnLongClickListener()
		{

			@Override
			public boolean onLongClick(View v)
			{
				MarcarResposta("B");
				return false;
			}
		});

		txtC.setOnLongClickListener(new OnLongClickListener()
		{

			@Override
			public boolean onLongClick(View v)
			{
				MarcarResposta("C");
				return false;
			}
		});

		txtD.setOnLongClickListener(new OnLongClickListener()
		{

			@Override
			public boolean onLongClick(View v)
			{
				MarcarResposta("D");
				return false;
			}
		});

		// Forcar a resteurar as questoes
		layoutPergunta.requestLayout();

		// Asks each rebuilt container to measure and lay out its new children again.
		layoutA.requestLayout();
		layoutB.requestLayout();
		layoutC.requestLayout();
		layoutD.requestLayout();
		layoutPlaca.requestLayout();

	}

	// Perguntas
	public void InserirPerguntas()
	{
		// Each question fills the same index in four parallel arrays: text, four options, correct
		// letter and image; indices 1 to 30 match iNumQuestoes.
		vetorDePerguntas[1] = "A placa a seguir corresponde \u00e0:";
		vetorDeAlternativas[1][1] = "Siga em frente";
		vetorDeAlternativas[1][2] = "De a Preferencia";
		vetorDeAlternativas[1][3] = "Pare";
		vetorDeAlternativas[1][4] = "Proibido estacionar";
		vetorDeRespostas[1] = "B";
		vetorDePlacas[1] = R.drawable.a1;


		vetorDePerguntas[2] = "A placa a seguir corresponde \u00e0";
		vetorDeAlternativas[2][1] = "Proibido Virar a Direira";
		vetorDeAlternativas[2][2] = "Proibido Virar a Esquerda";
		vetorDeAlternativas[2][3] = "Virar a Direira";
		vetorDeAlternativas[2][4] = "Siga em frente";
		vetorDeRespostas[2] = "A";
		vetorDePlacas[2] = R.drawable.a2;

		vetorDePerguntas[3] = "A placa a seguir corresponde \u00e0";
		vetorDeAlternativas[3][1] = "Largura M\u00e1xima Permitida";
		vetorDeAlternativas[3][2] = "Largura Minima Permitida";
		vetorDeAlternativas[3][3] = "Altura M\u00e1xima Permitida";
		vetorDeAlternativas[3][4] = "Peso M\u00e1ximo Permitido";
		vetorDeRespostas[3] = "C";
		vetorDePlacas[3] = R.drawable.a3;

		vetorDePerguntas[4] = "A placa a seguir corresponde \u00e0";
		vetorDeAlternativas[4][1] = "Proibido somente Estacionar";
		vetorDeAlternativas[4][2] = "Proibido somente Parar";
		vetorDeAlternativas[4][3] = "Proibido Parar e Estacionar";
		vetorDeAlternativas[4][4] = "Pare";
		vetorDeRespostas[4] = "C";
		vetorDePlacas[4] = R.drawable.a4;

		vetorDePerguntas[5] = "A placa a seguir corresponde \u00e0";
		vetorDeAlternativas[5][1] = "Proibido Seguir em Frente";
		vetorDeAlternativas[5][2] = "Proibido Virar a Direita";
		vetorDeAlternativas[5][3] = "Proibido Virar a Esquerda";
		vetorDeAlternativas[5][4] = "Proibido Retornar";
		vetorDeRespostas[5] = "D";
		vetorDePlacas[5] = R.drawable.a5;

		vetorDePerguntas[6] = "A placa a seguir corresponde \u00e0";
		vetorDeAlternativas[6][1] = "Pedestres";
		vetorDeAlternativas[6][2] = "Obras";
		vetorDeAlternativas[6][3] = "Siga com Cuidado";
		vetorDeAlternativas[6][4] = "Aten\u00e7\u00e3o";
		vetorDeRespostas[6] = "B";
		vetorDePlacas[6] = R.drawable.a6;

		vetorDePerguntas[7] = "A placa a seguir corresponde \u00e0";
		vetorDeAlternativas[7][1] = "Estreitamento de Pista \u00e0 esquerda";
		vetorDeAlternativas[7][2] = "Estreitamento de Pista \u00e0 direita";
		vetorDeAlternativas[7][3] = "Ponte";
		vetorDeAlternativas[7][4] = "Curva Acentuada \u00e0 Esquerda";
		vetorDeRespostas[7] = "A";
		vetorDePlacas[7] = R.drawable.a7;

		vetorDePerguntas[8] = "A placa a seguir corresponde \u00e0";
		vetorDeAlternativas[8][1] = "Curva Acentuada \u00e0 Esquerda";
		vetorDeAlternativas[8][2] = "Curva Acentuada \u00e0 Direita";
		vetorDeAlternativas[8][3] = "Curva Leve \u00e0 Esquerda";
		vetorDeAlternativas[8][4] = "Vire a Esquerda";
		vetorDeRespostas[8] = "B";
		vetorDePlacas[8] = R.drawable.a8;

		vetorDePerguntas[9] = "A placa a seguir corresponde \u00e0";
		vetorDeAlternativas[9][1] = "Pista Sinuosa \u00e0 Esquerda";
		vetorDeAlternativas[9][2] = "Curva Acentuada \u00e0 Esquerda";
		vetorDeAlternativas[9][3] = "Vire \u00e0 Esquerda depois \u00e0 direita";
		vetorDeAlternativas[9][4] = "Curva em S \u00e0 Esquerda";
		vetorDeRespostas[9] = "A";
		vetorDePlacas[9] = R.drawable.a9;

		vetorDePerguntas[10] = "A placa a seguir corresponde \u00e0";
		vetorDeAlternativas[10][1] = "Sem\u00e1faro Vermelho";
		vetorDeAlternativas[10][2] = "Respeite o Sem\u00e1foro";
		vetorDeAlternativas[10][3] = "Sem\u00e1foro a frente";
		vetorDeAlternativas[10][4] = "Pare";
		vetorDeRespostas[10] = "C";
		vetorDePlacas[10] = R.drawable.a10;

		vetorDePerguntas[11] = "A placa a seguir corresponde \u00e0";
		vetorDeAlternativas[11][1] = "Interces\u00e3o em Circulo";
		vetorDeAlternativas[11][2] = "Fa\u00e7a a Volta";
		vetorDeAlternativas[11][3] = "Vento";
		vetorDeAlternativas[11][4] = "Vire a Esquerda";
		vetorDeRespostas[11] = "A";
		vetorDePlacas[11] = R.drawable.a11;

		vetorDePerguntas[12] = "A placa a seguir corresponde \u00e0 ";
		vetorDeAlternativas[12][1] = "Curva \u00e0 Esquerda ";
		vetorDeAlternativas[12][2] = "Curva acentuada \u00e0 Direita ";
		vetorDeAlternativas[12][3] = "Curva acentuada \u00e0 Esquerda ";
		vetorDeAlternativas[12][4] = "Curva \u00e0 Direita ";
		vetorDeRespostas[12] = "D";
		vetorDePlacas[12] = R.drawable.a12;

		vetorDePerguntas[13] = "A placa a seguir corresponde \u00e0: ";
		vetorDeAlternativas[13][1] = "Estreitamento ao Centro ";
		vetorDeAlternativas[13][2] = "Estreitamento a Direita";
		vetorDeAlternativas[13][3] = "Estreitamento a Esquerda";
		vetorDeAlternativas[13][4] = "Ponte Estreita";
		vetorDeRespostas[13] = "D";
		vetorDePlacas[13] = R.drawable.a13;

		vetorDePerguntas[14] = "A placa a seguir corresponde \u00e0";
		vetorDeAlternativas[14][1] = "Transito de Pedestres";
		vetorDeAlternativas[14][2] = "Crian\u00e7as Brincando.";
		vetorDeAlternativas[14][3] = "Somente \u00e0 p\u00e9";
		vetorDeAlternativas[14][4] = "Escola";
		vetorDeRespostas[14] = "A";
		vetorDePlacas[14] = R.drawable.a14;

		vetorDePerguntas[15] = "A placa a seguir corresponde \u00e0";
		vetorDeAlternativas[15][1] = "Area Escolar";
		vetorDeAlternativas[15][2] = "Transito de Pedestres";
		vetorDeAlternativas[15][3] = "Crian\u00e7as Brincando.";
		vetorDeAlternativas[15][4] = "Passagem Sinalizada de escolares";
		vetorDeRespostas[15] = "D";
		vetorDePlacas[15] = R.drawable.a15;

		vetorDePerguntas[16] = "A placa a seguir corresponde \u00e0";
		vetorDeAlternativas[16][1] = "Pedrestres";
		vetorDeAlternativas[16][2] = "Crian\u00e7as.";
		vetorDeAlternativas[16][3] = "Area Escolar";
		vetorDeAlternativas[16][4] = "Passagem Sinalizada de escolares";
		vetorDeRespostas[16] = "B";
		vetorDePlacas[16] = R.drawable.a16;

		vetorDePerguntas[17] = "A placa a seguir corresponde \u00e0";
		vetorDeAlternativas[17][1] = "Placas de advertencia";
		vetorDeAlternativas[17][2] = "Placas de Servi\u00e7os auxiliares";
		vetorDeAlternativas[17][3] = "Placas de Indica\u00e7\u00e3o"; 
		vetorDeAlternativas[17][4] = "Placas Educativas";
		vetorDeRespostas[17] = "C";
		vetorDePlacas[17] = R.drawable.a17;

		vetorDePerguntas[18] = "A placa a seguir corresponde \u00e0";
		vetorDeAlternativas[18][1] = "Placas de Indica\u00e7\u00e3o ";
		vetorDeAlternativas[18][2] = "Placas de regulamenta\u00e7\u00e3o ";
		vetorDeAlternativas[18][3] = "Placas Educativas"; 
		vetorDeAlternativas[18][4] = "Placas de Servi\u00e7os auxiliares.";
		vetorDeRespostas[18] = "C";
		vetorDePlacas[18] = R.drawable.a18;

		vetorDePerguntas[19] = "A placa a seguir corresponde \u00e0";
		vetorDeAlternativas[19][1] = "De \u00e0 preferencia";
		vetorDeAlternativas[19][2] = "Proibido seguir";
		vetorDeAlternativas[19][3] = "Pra cima ";
		vetorDeAlternativas[19][4] = "Siga em Frente";
		vetorDeRespostas[19] = "D";
		vetorDePlacas[19] = R.drawable.a19;

		vetorDePerguntas[20] = "A placa a seguir corresponde \u00e0";
		vetorDeAlternativas[20][1] = "Velocidade M\u00e1xima permitida";
		vetorDeAlternativas[20][2] = "Velocidade M\u00ednima permitida";
		vetorDeAlternativas[20][3] = "Velocidade M\u00e1xima permitida somente para carros";
		vetorDeAlternativas[20][4] = "Velocidade M\u00e1xima permitida somente para motos";
		vetorDeRespostas[20] = "A";
		vetorDePlacas[20] = R.drawable.a20;

		vetorDePerguntas[21] = "A placa a seguir corresponde \u00e0";
		vetorDeAlternativas[21][1] = "Siga em frente ou \u00e0 direita.";
		vetorDeAlternativas[21][2] = "Siga em frente ou \u00e0 esquerda";
		vetorDeAlternativas[21][3] = "Siga em frente"; 
		vetorDeAlternativas[21][4] = "Proibido virar a esquerda";
		vetorDeRespostas[21] = "B";
		vetorDePlacas[21] = R.drawable.a21;

		vetorDePerguntas[22] = "A placa a seguir corresponde \u00e0";
		vetorDeAlternativas[22][1] = "Sentido \u00fanico";
		vetorDeAlternativas[22][2] = "Proibido ultrapassar";
		vetorDeAlternativas[22][3] = "Pribido rachas";
		vetorDeAlternativas[22][4] = "Deixe ultrapassar";
		vetorDeRespostas[22] = "B";
		vetorDePlacas[22] = R.drawable.a22;

		vetorDePerguntas[23] = "A placa a seguir corresponde \u00e0";
		vetorDeAlternativas[23][1] = "Proibido Buzinar";
		vetorDeAlternativas[23][2] = "Proibido Acionar Buzina ou Sinal Sonoro";
		vetorDeAlternativas[23][3] = "Acione Buzina";
		vetorDeAlternativas[23][4] = "Siga em silencio";
		vetorDeRespostas[23] = "B";
		vetorDePlacas[23] = R.drawable.a23;

		vetorDePerguntas[24] = "A placa a seguir corresponde \u00e0";
		vetorDeAlternativas[24][1] = "Jun\u00e7\u00f5es Sucessivas Contr\u00e1rias Primeira \u00e0 Esquerda";
		vetorDeAlternativas[24][2] = "Jun\u00e7\u00f5es Sucessivas Contr\u00e1rias Primeira \u00e0 Direita.";
		vetorDeAlternativas[24][3] = "Bifurca\u00e7\u00e3o";
		vetorDeAlternativas[24][4] = "Cruzamento.";
		vetorDeRespostas[24] = "A";
		vetorDePlacas[24] = R.drawable.a24;

		vetorDePerguntas[25] = "A placa a seguir corresponde \u00e0";
		vetorDeAlternativas[25][1] = "Curva em S \u00e0 direita";
		vetorDeAlternativas[25][2] = "Curva \u00e0 esquerda";
		vetorDeAlternativas[25][3] = "Curva em S \u00e0 esquerda";
		vetorDeAlternativas[25][4] = "Curva \u00e0 direita";
		vetorDeRespostas[25] = "C";
		vetorDePlacas[25] = R.drawable.a25;

		vetorDePerguntas[26] = "A placa a seguir corresponde \u00e0";
		vetorDeAlternativas[26][1] = "Estreitamento de pista \u00e0 Esquerda";
		vetorDeAlternativas[26][2] = "Estreitamento de pista \u00e0 Direita";
		vetorDeAlternativas[26][3] = "Ponte";
		vetorDeAlternativas[26][4] = "Vire \u00e0 esquerda";
		vetorDeRespostas[26] = "A";
		vetorDePlacas[26] = R.drawable.a26;

		vetorDePerguntas[27] = "A placa a seguir corresponde \u00e0";
		vetorDeAlternativas[27][1] = "Vegeta\u00e7\u00e3o Litoranea";
		vetorDeAlternativas[27][2] = "Area sugeito a desmoronamentos";
		vetorDeAlternativas[27][3] = "Praia";
		vetorDeAlternativas[27][4] = "Vento Lateral";
		vetorDeRespostas[27] = "D";
		vetorDePlacas[27] = R.drawable.a27;

		vetorDePerguntas[28] = "A placa a seguir corresponde \u00e0";
		vetorDeAlternativas[28][1] = "Transito de Veiculos com Tra\u00e7\u00e3o Animal ";
		vetorDeAlternativas[28][2] = "Area de Preserva\u00e7\u00e3o";
		vetorDeAlternativas[28][3] = "Animais Selvagens";
		vetorDeAlternativas[28][4] = "Animais";
		vetorDeRespostas[28] = "C";
		vetorDePlacas[28] = R.drawable.a28;

		vetorDePerguntas[29] = "A placa a seguir corresponde \u00e0";
		vetorDeAlternativas[29][1] = "Altura Limitada";
		vetorDeAlternativas[29][2] = "Largura Limitada";
		vetorDeAlternativas[29][3] = "Peso Limitado";
		vetorDeAlternativas[29][4] = "Largura Minima.";
		vetorDeRespostas[29] = "B";
		vetorDePlacas[29] = R.drawable.a29;

		vetorDePerguntas[30] = "A placa a seguir corresponde \u00e0";
		vetorDeAlternativas[30][1] = "Transito de Veiculos Lentos. ";
		vetorDeAlternativas[30][2] = "Area Rural";
		vetorDeAlternativas[30][3] = "Transito de Tratores ou Maquinas Agr\u00edcolas.";
		vetorDeAlternativas[30][4] = "Somente Trator";
		vetorDeRespostas[30] = "C";
		vetorDePlacas[30] = R.drawable.a30;

	}

	@SuppressLint("NewApi")
	public void MarcarResposta(String sAlternativa)
	{
		// Picks are ignored before the quiz starts and, through the next check, after it is
		// finished.
		if (!tempo.getText().toString().equals("0:00"))
		{

			if(bmotraResposta==false)
			{

				// A new pick overwrites the old one for the same question; there is no way to
				// clear a pick back to null.
				Resposta[iPos]=sAlternativa;
				// Redraws the marking at once so the new pick shows without navigating.
				SetarMarcacao();
			}
		}

	}

	/**
	 * Paints the correction for the question at iPos: the user's pick in bold italic, red if
	 * wrong, and the correct letter in green.
	 */
	public void SetarRespostaC()
	{
		boolean bAcertou = false;

		// == compares references; both sides only ever hold string literals, which Java interns,
		// so equal letters are the same object; an unanswered null never matches.
		if(Resposta[iPos]==vetorDeRespostas[iPos])
		{
			bAcertou =true;
		}

		// Resets colours so only this method's choices apply on the current views.
		txtA.setTextColor(Color.BLACK);
		txtB.setTextColor(Color.BLACK);
		txtC.setTextColor(Color.BLACK);
		txtD.setTextColor(Color.BLACK);

		// setTypeface with null switches to the default family in bold italic, replacing the asset
		// font.
		if(Resposta[iPos]=="A")
		{
			txtA.setTypeface(null, Typeface.BOLD_ITALIC);
		}
		if(Resposta[iPos]=="B")
		{
			txtB.setTypeface(null, Typeface.BOLD_ITALIC);
		}
		if(Resposta[iPos]=="C")
		{
			txtC.setTypeface(null, Typeface.BOLD_ITALIC);
		}
		if(Resposta[iPos]=="D")
		{
			txtD.setTypeface(null, Typeface.BOLD_ITALIC);
		}

		//Colorir as selecionadas se nao acertou
		if(bAcertou==false)
		{
			// Runs only for a wrong pick; for an unanswered question no option turns red.
			if(Resposta[iPos]=="A")
			{
				txtA.setTextColor(Color.RED);
			}
			if(Resposta[iPos]=="B")
			{
				txtB.setTextColor(Color.RED);
			}
			if(Resposta[iPos]=="C")
			{
				txtC.setTextColor(Color.RED);
			}
			if(Resposta[iPos]=="D")
			{
				txtD.setTextColor(Color.RED);
			}
		}

		//Marcar a resposta como correto
		if(vetorDeRespostas[iPos]=="A")
		{
			// Green is applied last, after red, so the correct option is always green.
			txtA.setTextColor(Color.GREEN);
		}
		if(vetorDeRespostas[iPos]=="B")
		{
			txtB.setTextColor(Color.GREEN);
		}
		if(vetorDeRespostas[iPos]=="C")
		{
			txtC.setTextColor(Color.GREEN);
		}

		if(vetorDeRespostas[iPos]=="D")
		{
			txtD.setTextColor(Color.GREEN);
		}

	}

	/**
	 * Shows the stored pick for the current question in grey bold on top of the plain option
	 * styling.
	 */
	public void SetarMarcacao()
	{
		// Clears previous marking, since the same views may have been styled by an earlier pick.
		txtA.setTextColor(Color.BLACK);
		txtB.setTextColor(Color.BLACK);
		txtC.setTextColor(Color.BLACK);
		txtD.setTextColor(Color.BLACK);

		// Drops any bold or bold italic before AjustarTela reapplies the asset fonts.
		txtA.setTypeface(null, Typeface.NORMAL);
		txtB.setTypeface(null, Typeface.NORMAL);
		txtC.setTypeface(null, Typeface.NORMAL);
		txtD.setTypeface(null, Typeface.NORMAL);

		// Resets the fonts and sizes. The asset fonts are set before the pick's BOLD, so it keeps it.
		AjustarTela();

		// A null pick matches no letter, so unanswered questions stay black and normal.
		if(Resposta[iPos]=="A")
		{
			txtA.setTypeface(txtA.getTypeface(), Typeface.BOLD);
			txtA.setTextColor(Color.GRAY);
		}
		if(Resposta[iPos]=="B")
		{
			txtB.setTypeface(txtB.getTypeface(), Typeface.BOLD);
			txtB.setTextColor(Color.GRAY);
		}
		if(Resposta[iPos]=="C")
		{
			txtC.setTypeface(txtC.getTypeface(), Typeface.BOLD);
			txtC.setTextColor(Color.GRAY);
		}
		if(Resposta[iPos]=="D")
		{
			txtD.setTypeface(txtD.getTypeface(), Typeface.BOLD);
			txtD.setTextColor(Color.GRAY);
		}

	}

	/**
	 * Returns how many of questions 1 to iNumQuestoes have no pick, from 0 to 30.
	 */
	public int VerificarNulos()
	{
		//Contar as questoes que nao foram respondidas
		int iNulos=0;
		for (int i = 1; i <= iNumQuestoes; i++)
		{
			// Null is the unanswered marker, set by LimparInformacoes and never overwritten by
			// MarcarResposta.
			if(Resposta[i]==null)
			{
				iNulos = iNulos +1;
			}

		}

		return iNulos;
	}

	/**
	 * Scores the attempt, shows the total, paints the correction for the current question and
	 * locks further picks.
	 */
	public void ChecarRespostas()
	{
		//Verificar quantos acertos
		int iAcertos = 0;

		for (int i = 1; i <= iNumQuestoes; i++)
		{
			// Reference comparison of interned letter literals; an unanswered question counts as
			// wrong, so 25 matching picks out of 30 shows "Voce acertou 25".
			if(Resposta[i]==vetorDeRespostas[i])
			{
				iAcertos=iAcertos+1;
			}

		}

		total.setText("Voce acertou "+iAcertos);

		// Only the question on screen is corrected here; others are corrected as the user
		// navigates to them while bmotraResposta is true.
		SetarRespostaC();

		// Stopping freezes the displayed time, which no longer reads "0:00", so navigation keeps
		// working during review.
		tempo.stop();

		// Set last, so later navigation draws corrections and MarcarResposta ignores new picks
		// until Iniciar clears it.
		bmotraResposta=true;

	}
}
