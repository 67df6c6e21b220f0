/*
 * Runs a timed thirty-question multiple-choice driving theory exam on one Android screen, with top
 * banner and interstitial ads. onCreate builds the views, loads the ads, fills the question tables
 * and wires the buttons and swipe gestures. Every navigation path moves iPos within
 * 1..iNumQuestoes, then redraws through CarregarPergunta and SetarMarcacao, and also through
 * SetarRespostaC once the exam is graded. The chronometer text doubles as the started flag: while
 * it reads "0:00", navigation, marking and grading do nothing. ChecarRespostas counts matches
 * between Resposta and vetorDeRespostas, stops the timer and sets bmotraResposta, which locks
 * marking and turns on answer colouring.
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
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ProvaTeorica extends Activity implements SimpleGestureFilter.SimpleGestureListener {
	/**
	 * Kept so that anonymous listeners, where this is the listener object, can still pass the
	 * activity to TextView constructors and the AlertDialog builder.
	 */
	Context ctx = this;

	// VISUAL
	LinearLayout layoutPergunta;
	/**
	 * The answer rows are emptied and refilled with fresh TextViews on every question load, so
	 * only these containers persist between questions.
	 */
	LinearLayout layoutA;
	LinearLayout layoutB;
	LinearLayout layoutC;
	LinearLayout layoutD;
	LinearLayout layoutE;
	ImageView btnProx;
	ImageView btnAnt;
	ImageView btnCima;
	ImageView btnBaixo;
	ImageView btnFinalizar;
	ImageView btnIniciar;
	ImageView btnAjuda;
	ImageView imageViewControle_Sim;
	ImageView imageViewControle_Nao;
	ImageView imageViewControle_Asterisco;
	ImageView imgAjuda;
	ImageView btnA;
	ImageView btnB;
	ImageView btnC;
	ImageView btnD;
	ImageView btnE;
	TextView txtPergunta;
	TextView txtA;
	TextView txtB;
	TextView txtC;
	TextView txtD;
	TextView total;
	TextView txtAjuda;

	/**
	 * Besides timing, its text is the exam state: CarregarTela sets "0:00", and only
	 * LimparInformacoes restarts it so that its text changes.
	 */
	Chronometer tempo;

	// ESTRUTURA
	// QUESTAO * OP + RESPOSTA
	public String[] vetorDePerguntas = new String[100];
	/**
	 * Indexed [question][option] with both parts 1-based: option 1 is shown as A and option 4 as
	 * D, and row 0 and column 0 are never filled.
	 */
	public String[][] vetorDeAlternativas = new String[100][5];
	/**
	 * Holds the correct letter per question, 1-based, and is compared against Resposta both for
	 * grading and for colouring.
	 */
	public String[] vetorDeRespostas = new String[100];
	/// RESPOSTAS DADAS
	public String[] Resposta = new String[50];

	
	// NUMERO DA QUESTAO
	public Integer iPos = 1;

	// LIMITADOR
	public Integer iNumQuestoes = 30;

	// VERIFICADOR DE ESTADO
	public boolean bmotraResposta;

	// UTILIZADO PARA CONTROLE DE GESTOS
	private SimpleGestureFilter detector;
	
	//ADS
	private InterstitialAd mInterstitial;
	/**
	 * Created in onCreate by AdsBannerTop, and the lifecycle methods below call it without a null
	 * check, so that call must stay in onCreate.
	 */
	private AdView mAdViewTop;

	/**
	 * The listener ends the activity when the interstitial is closed, which is how onBackPressed
	 * closes the screen after showing the ad. Loading starts right away, so by the time the user
	 * presses back the ad may be ready.
	 */
	public void AdsInter(){
		// CRIA A INTERSTICIAL
		mInterstitial = new InterstitialAd(this);
		// SETA O ENDEREÇO DA UNIDADE DE ANUNCIOS
		mInterstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");	
		// ADICIONA UM LISTENER PARA CONTROLE DAS ACOES
		mInterstitial.setAdListener(new ToastAdListener(this) {
			// Adds nothing beyond the ToastAdListener behaviour; kept as an explicit override.
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);	
		}
			// Closing the ad ends the exam screen, because the interstitial is only shown from
			// onBackPressed.
			@Override
			public void onAdClosed() {
				
				finish();
			}
		});
		// INICIALIZA O ANUNCIO
		mInterstitial.loadAd(new AdRequest.Builder().build());		
	}
	/**
	 * Builds the banner in code and appends it to the ads_top_jogos_Prova container. It must run
	 * after setContentView, or the lookup finds no layout.
	 */
	protected void AdsBannerTop() {
		// CONFIGURA E INICIA A BANNER ACIMA

		// CRIA UMA NOVA VIEW DE ANUNCIO PASSANDO O CONTEXTO DA ATIVIDADE ATUAL
		mAdViewTop = new AdView(this);
		// ENDERECO DA UNIDADE DE ANUNCIO
		mAdViewTop.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		// TAMANHO DA BANNER
		mAdViewTop.setAdSize(AdSize.BANNER);
		// MONITORADOR DE AÇÕES
		mAdViewTop.setAdListener(new ToastAdListener(this));
		// INFORMA QUEM VAI RECEBER A VIEW APROPRIADA PARA ANUNCIOS,
		// recuperando o linearLayout que recebera a banner
		LinearLayout layout = (LinearLayout) findViewById(R.id.ads_top_jogos_Prova);
		// FORMATA A APRESENTACAO DA BANNER
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// ADICIONA A VIEW AO TOPO DA TELA
		layout.addView(mAdViewTop, params);

		// REQUISICAO DA BANNER
		mAdViewTop.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Pauses the banner before the activity pauses; resume runs in the opposite order, after
	 * super.
	 */
	@Override
	protected void onPause() {
		mAdViewTop.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mAdViewTop.resume();
	}

	/**
	 * Releases the banner before the activity is torn down.
	 */
	@Override
	protected void onDestroy() {

		mAdViewTop.destroy();
		super.onDestroy();
	}
	/**
	 * Back shows the interstitial when it is loaded and leaves its listener to finish; otherwise
	 * the activity finishes at once.
	 */
	@Override
	public void onBackPressed() {
		if (mInterstitial.isLoaded()) {
			  mInterstitial.show();
			} else {
		finish();
			}
	}
	// METODO PARA TRATAR AS FUNCOES TOUCH
	@Override
	public boolean dispatchTouchEvent(MotionEvent me) {
		// Call onTouchEvent of SimpleGestureFilter class
		this.detector.onTouchEvent(me);
		// Every touch goes to the gesture filter first and then to normal dispatch, so swipes are
		// seen even over the answer TextViews and buttons.
		return super.dispatchTouchEvent(me);
	}

	// CASO O GESTO SEJA UM SWIPE LEFT OU RIGHT
	@Override
	public void onSwipe(int direction) {
		String str = "";

		// SimpleGestureFilter's direction codes are turned into labels. Only left and
		// right lead to any action; up, down and other codes leave str empty.
		switch (direction) {

		case SimpleGestureFilter.SWIPE_UP:
			str = "Swipe Up";
			break;
		case SimpleGestureFilter.SWIPE_DOWN:
			str = "Swipe Down";
			break;
		case SimpleGestureFilter.SWIPE_LEFT:
			str = "Swipe Left";
			break;
		case SimpleGestureFilter.SWIPE_RIGHT:
			str = "Swipe Right";
			break;

		}

		// Right swipe goes back one question and stops at 1. At the limit, the same question is
		// still reloaded, which refreshes its marking.
		if (str.equals("Swipe Right")) {
			if (!tempo.getText().toString().equals("0:00")) {
				if (iPos > 1) {

					iPos--;
				}
				CarregarPergunta(iPos);
				this.SetarMarcacao();
				if (bmotraResposta)
					this.SetarRespostaC();
			}
		}

		// Left swipe goes forward, guarded by the same not-started check on the chronometer text.
		if (str.equals("Swipe Left")) {
			if (!tempo.getText().toString().equals("0:00")) {
				// Swipe left moves forward and stops at iNumQuestoes, the number of questions
				// filled in InserirPerguntas.
				if (iPos < iNumQuestoes) {

					iPos++;
				}
				CarregarPergunta(iPos);
				this.SetarMarcacao();
				if (bmotraResposta)
					this.SetarRespostaC();
			}
		}
	}

	@Override
	public void onDoubleTap() {

	}

	/**
	 * CarregarTela must come before the listener wiring below, because the listeners are set on
	 * the fields it fills. The question tables are filled before any listener can call
	 * CarregarPergunta.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_prova_teorica);

		CarregarTela();
		// IMPLEMENTA A AD BANNER
		AdsBannerTop();
		// IMPLEMENTA A AD INTERSTICIAL
		AdsInter();
		// IMPLEMENTA TODAS AS PERGUNTAS
		InserirPerguntas();

		// Detect touched area
		detector = new SimpleGestureFilter(this, this);

		// Starts or restarts the exam: clears earlier answers, hides the help text and shows
		// question 1. It also unlocks the other controls, because the running chronometer no
		// longer reads "0:00".
		btnIniciar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Limpar todas as informacoes
				LimparInformacoes();
				
				txtAjuda.setVisibility(View.INVISIBLE);
				bmotraResposta =false;
				// Iniciar timer
				tempo.start();
				// Limpar placar
				total.setText("");

				// Inicia pergunta 1
				iPos = 1;
				CarregarPergunta(iPos);
			}
		});

		// Toggles the help image only; it works whether or not the exam has started.
		btnAjuda.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (imgAjuda.getVisibility() == View.INVISIBLE)
					imgAjuda.setVisibility(View.VISIBLE);
				else
					imgAjuda.setVisibility(View.INVISIBLE);
			}
		});

		// Grades the exam only once it has been started. The confirmation appears only when more
		// than one question is unanswered; with 0 or 1 blank, grading runs at once. For example,
		// 28 answered of 30 gives 2 blanks and shows "Existem 2 questões sem responder".
		btnFinalizar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!tempo.getText().toString().equals("0:00")) {
					int iNrespondida = VerificarNulos();
					if (iNrespondida > 1) {
						// setCancelable(false) means only the two buttons close the dialog. "Sim"
						// grades, and "Não" leaves the exam running with its answers intact.
						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
								ctx);

						// set title
						alertDialogBuilder.setTitle("Atenção");

						// set dialog message
						alertDialogBuilder
								.setMessage(
										"Existem " + iNrespondida
												+ " questões sem responder, deseja finalizar mesmo assim?")
								.setCancelable(false)
								.setPositiveButton("Sim",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int id) {
												ChecarRespostas();
											}
										})
								.setNegativeButton("Não",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int id) {
												dialog.cancel();
											}
										});

						AlertDialog alertDialog = alertDialogBuilder.create();

						// show it
						alertDialog.show();
					} else {
						ChecarRespostas();
					}
				}
			}
		});

		// The next, previous, up and down buttons repeat the swipe logic: forward stops at
		// iNumQuestoes, backward at 1, with the current question redrawn either way.
		btnProx.setOnClickListener(new View.OnClickListener() {
			// Forward, clamped at iNumQuestoes. After grading, bmotraResposta also adds the
			// correct and wrong colouring.
			@Override
			public void onClick(View v) {
				if (!tempo.getText().toString().equals("0:00")) {
					if (iPos < iNumQuestoes) {

						iPos++;
					}
					CarregarPergunta(iPos);
					SetarMarcacao();
					if (bmotraResposta)
						SetarRespostaC();
				}
			}
		});

		// Back, clamped at 1, with the same redraw order: load, marking, then the result colours
		// if graded.
		btnAnt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!tempo.getText().toString().equals("0:00")) {
					if (iPos > 1) {

						iPos--;
					}
					CarregarPergunta(iPos);
					SetarMarcacao();
					if (bmotraResposta)
						SetarRespostaC();
				}
			}
		});

		// Same forward behaviour as btnProx.
		btnCima.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!tempo.getText().toString().equals("0:00")) {
					if (iPos < iNumQuestoes) {

						iPos++;
					}
					CarregarPergunta(iPos);
					SetarMarcacao();
					if (bmotraResposta)
						SetarRespostaC();
				}
			}
		});

		// Same backward behaviour as btnAnt.
		btnBaixo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!tempo.getText().toString().equals("0:00")) {
					if (iPos > 1) {

						iPos--;
					}
					CarregarPergunta(iPos);
					SetarMarcacao();
					if (bmotraResposta)
						SetarRespostaC();
				}
			}
		});

		// Answer buttons record a letter for the current question; MarcarResposta ignores them
		// before the start and after grading.
		btnA.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MarcarResposta("A");
			}
		});

		btnB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MarcarResposta("B");
			}
		});

		btnC.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MarcarResposta("C");
			}
		});

		btnD.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MarcarResposta("D");
			}
		});
	}

	/**
	 * Clears slots 1 to iNumQuestoes only, the range graded by ChecarRespostas.
	 */
	public void LimparInformacoes() {
		// Index 0 of Resposta is never used, matching the 1-based question tables.
		for (int i = 1; i <= iNumQuestoes; i++)
			Resposta[i] = null;

		iPos = 1;
		bmotraResposta= false;
		// The chronometer is rebased to now and started, so its text is soon rewritten from the
		// elapsed time and no longer equals the "0:00" sentinel that blocks the other controls.
		tempo.setText("00:00");
		tempo.setBase(SystemClock.elapsedRealtime());
		tempo.start();
		total.setText("");
	}

	/**
	 * Loads both fonts from assets on each call. The call comes in every CarregarPergunta and
	 * SetarMarcacao, because the TextViews are replaced on each question.
	 */
	public void AjustarTela() {
		// Both fonts are read from assets on each call. If either file is missing, createFromAsset
		// fails here rather than at startup.
		Typeface fonte = Typeface.createFromAsset(getAssets(),
				"fontes/evogria.otf");
		Typeface fonte2 = Typeface.createFromAsset(getAssets(),
				"fontes/typoslab.otf");

		// The answer texts share one font and size, and the question text uses the other font at a
		// larger size.
		txtA.setTypeface(fonte2);
		txtA.setTextSize(22);

		txtB.setTypeface(fonte2);
		txtB.setTextSize(22);

		txtC.setTypeface(fonte2);
		txtC.setTextSize(22);

		txtD.setTypeface(fonte2);
		txtD.setTextSize(22);

		txtPergunta.setTypeface(fonte);
		txtPergunta.setTextSize(25	);
	}

	/**
	 * Sizes controls from the display's pixel size using the deprecated getWidth and getHeight,
	 * hence the suppression.
	 */
	@SuppressWarnings("deprecation")
	private void CarregarTela() {
		// LINEAR LAYOUT
		layoutPergunta = (LinearLayout) findViewById(R.id.ProvaTeorica_layoutPergunta);

		layoutA = (LinearLayout) findViewById(R.id.ProvaTeorica_layoutA);

		layoutB = (LinearLayout) findViewById(R.id.ProvaTeorica_layoutB);

		layoutC = (LinearLayout) findViewById(R.id.ProvaTeorica_layoutC);

		layoutD = (LinearLayout) findViewById(R.id.ProvaTeorica_layoutD);

		layoutE = (LinearLayout) findViewById(R.id.ProvaTeorica_layoutE);

		// BOTOES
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

		// IMAGEM
		imgAjuda = (ImageView) findViewById(R.id.imageViewProvaTeoricaIMGAjuda);

		// TEXT VIEWS
		total = (TextView) findViewById(R.id.textViewProvaTeoricaTotal);
		txtAjuda = (TextView) findViewById(R.id.textViewProvaTeorica_Informacoes);
		// TIMER
		tempo = (Chronometer) findViewById(R.id.chronometerProvaTeorica);
		// Reads "0:00" until Iniciar, so the exam is not started.
		tempo.setText("0:00");

		// FORMATAÇÕES

		// RETIRA AJUDA
		imgAjuda.setVisibility(View.INVISIBLE);

		// tamanho da tela
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();

		// Integer division truncates: on a 1080x1920 screen, wide buttons get 1080/6*2 = 360 by
		// 1920/13 = 147 pixels, and small buttons get 180 by 147. The margins are 10 pixels, not
		// dp.
		LinearLayout.LayoutParams layoutDeParametros;
		// SETAR BOTOES DE CONTROLE
		layoutDeParametros = new LinearLayout.LayoutParams(
				display.getWidth() / 6 * 2, display.getHeight() / 13);
		layoutDeParametros.setMargins(10, 10, 10, 10);

		// One LayoutParams instance is shared by all these views, so changing it later would
		// affect each of them.
		btnAjuda.setLayoutParams(layoutDeParametros);
		btnIniciar.setLayoutParams(layoutDeParametros);
		btnFinalizar.setLayoutParams(layoutDeParametros);
		imageViewControle_Sim.setLayoutParams(layoutDeParametros);
		imageViewControle_Nao.setLayoutParams(layoutDeParametros);

		// SETAR BOTOES DE CONTROLE
		layoutDeParametros = new LinearLayout.LayoutParams(
				display.getWidth() / 6, display.getHeight() / 13);
		layoutDeParametros.setMargins(10, 10, 10, 10);

		// A new params object is built for the second group, so the wide buttons keep their own
		// size.
		btnA.setLayoutParams(layoutDeParametros);
		btnB.setLayoutParams(layoutDeParametros);
		btnC.setLayoutParams(layoutDeParametros);
		btnD.setLayoutParams(layoutDeParametros);
		btnE.setLayoutParams(layoutDeParametros);
		btnProx.setLayoutParams(layoutDeParametros);
		btnAnt.setLayoutParams(layoutDeParametros);
		btnCima.setLayoutParams(layoutDeParametros);
		btnBaixo.setLayoutParams(layoutDeParametros);
		imageViewControle_Asterisco.setLayoutParams(layoutDeParametros);
	}

	/**
	 * Rebuilds the question and its four answers from scratch: old views are removed and new
	 * TextViews are assigned to the fields. Any styling made earlier is lost, which is why callers
	 * run SetarMarcacao afterwards.
	 */
	private void CarregarPergunta(int iPos) {

		// layoutE is cleared along with the others but receives no view.
		layoutPergunta.removeAllViews();
		layoutA.removeAllViews();
		layoutB.removeAllViews();
		layoutC.removeAllViews();
		layoutD.removeAllViews();
		layoutE.removeAllViews();

		// The fields now point at the new views; SetarMarcacao and SetarRespostaC style whichever
		// views these fields hold.
		txtPergunta = new TextView(ctx);

		txtA = new TextView(ctx);

		txtB = new TextView(ctx);

		txtC = new TextView(ctx);

		txtD = new TextView(ctx);

		// Renders, for example, "3 - Usar no veículo..." followed by a newline. A slot that
		// InserirPerguntas left unset would be concatenated as the text "null".
		txtPergunta.setText(iPos + " - " + vetorDePerguntas[iPos] + "\n");

		txtA.setText("A) " + vetorDeAlternativas[iPos][1] + "\n");

		txtB.setText("B) " + vetorDeAlternativas[iPos][2] + "\n");

		txtC.setText("C) " + vetorDeAlternativas[iPos][3] + "\n");

		txtD.setText("D) " + vetorDeAlternativas[iPos][4] + "\n");

		// Fonts and sizes are applied before the views are attached, so the first draw already
		// uses them.
		AjustarTela();

		layoutPergunta.addView(txtPergunta);
		layoutA.addView(txtA);
		layoutB.addView(txtB);
		layoutC.addView(txtC);
		layoutD.addView(txtD);

		// A long press on an answer text marks it like the letter buttons. Returning false leaves
		// the event unconsumed.
		txtA.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				MarcarResposta("A");
				return false;
			}
		});

		txtB.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				MarcarResposta("B");
				return false;
			}
		});

		txtC.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				MarcarResposta("C");
				return false;
			}
		});

		txtD.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				MarcarResposta("D");
				return false;
			}
		});

		// Requests a new layout pass, since the row contents changed size.
		layoutPergunta.requestLayout();

		layoutA.requestLayout();
		layoutB.requestLayout();
		layoutC.requestLayout();
		layoutD.requestLayout();
	}

	/**
	 * Fills questions 1 to 30, four options each, and the correct letter. iNumQuestoes must not
	 * exceed the highest index filled here, or the screens and grading reach unset slots.
	 */
	public void InserirPerguntas() {
		vetorDePerguntas[1] = "Indique a alternativa verdadeira:";
		vetorDeAlternativas[1][1] = "Quando a vítima tiver uma convulsão, sua língua deve ser segurada para que não enrole;";
		vetorDeAlternativas[1][2] = "As fraturas são classificadas em abertas (expostas) e fechadas;";
		vetorDeAlternativas[1][3] = "O envenenamento ocorre apenas por ingestão pela boca;";
		vetorDeAlternativas[1][4] = "Quando houver queimaduras devemos furar as bolhas;";
		vetorDeRespostas[1] = "B";

		vetorDePerguntas[2] = "Agir com cortesia e solidariedade no trânsito significa:";
		vetorDeAlternativas[2][1] = "Respeitar os direitos dos outros usuários das vias e ser tolerante com eventuais ações indevidas;";
		vetorDeAlternativas[2][2] = "Dar passagem aos outros condutores, ainda que o sinal esteja aberto para você;";
		vetorDeAlternativas[2][3] = "Fazer novos amigos;";
		vetorDeAlternativas[2][4] = "Sair do veículo e ajudar pedestres e atravessarem a rua;";
		vetorDeRespostas[2] = "A";

		vetorDePerguntas[3] = "Usar no veículo equipamento com sons em volume ou freqüência que não sejam autorizados pelo CONTRAN:";
		vetorDeAlternativas[3][1] = "Infração média, penalidade multa, medida administrativa remoção do veículo;";
		vetorDeAlternativas[3][2] = "Infração gravíssima, penalidade multa e apreensão do veículo;";
		vetorDeAlternativas[3][3] = "Infração leve, penalidade multa;";
		vetorDeAlternativas[3][4] = "Infração grave, penalidade multa, medida administrativa retenção do veículo para regularização;";
		vetorDeRespostas[3] = "C";

		vetorDePerguntas[4] = "As faixas de trânsito em linha tracejada na cor amarela indicam:";
		vetorDeAlternativas[4][1] = "Embarque e desembarque;";
		vetorDeAlternativas[4][2] = "Faixa de pedestres;";
		vetorDeAlternativas[4][3] = "Via de mão dupla;";
		vetorDeAlternativas[4][4] = "Ciclovias;";
		vetorDeRespostas[4] = "C";

		vetorDePerguntas[5] = "A utilização de aparelho celular ao conduzir veículo é proibida, pois";
		vetorDeAlternativas[5][1] = "afeta a audição do condutor;";
		vetorDeAlternativas[5][2] = "interfere nos equipamentos eletrônicos do automóvel;";
		vetorDeAlternativas[5][3] = "não é regulamentada pelo CONTRAN;";
		vetorDeAlternativas[5][4] = "pode provocar perda de atenção e risco de acidente;";
		vetorDeRespostas[5] = "D";

		vetorDePerguntas[6] = "A monotonia e a fadiga têm influência primordial e significativa";
		vetorDeAlternativas[6][1] = "na prudência do condutor;";
		vetorDeAlternativas[6][2] = "no nível de atenção do condutor;";
		vetorDeAlternativas[6][3] = "nas adversidades das vias;";
		vetorDeAlternativas[6][4] = "na tensão nervosa;";
		vetorDeRespostas[6] = "B";

		vetorDePerguntas[7] = "São considerados CRIMES de trânsito:";
		vetorDeAlternativas[7][1] = "dirigir sem habilitação e dirigir alcoolizado; ";
		vetorDeAlternativas[7][2] = "dirigir alcoolizado e transitar na contramão de direção;";
		vetorDeAlternativas[7][3] = "transitar na contramão de direção e transitar em velocidade superior à máxima permitida em mais de 50%;";
		vetorDeAlternativas[7][4] = "dirigir alcoolizado e transitar em velocidade superior à máxima permitida em mais de 50%;";
		vetorDeRespostas[7] = "A";

		vetorDePerguntas[8] = "É uma regra de segurança para condutores de motocicletas e ciclomotores";
		vetorDeAlternativas[8][1] = "é proibido transportar crianças com menos de 7 anos;";
		vetorDeAlternativas[8][2] = "nas curvas o passageiro deve movimentar o corpo para o lado inverso ao do condutor para garantir a estabilidade do veículo";
		vetorDeAlternativas[8][3] = "é obrigatório o uso de capacete de segurança para o condutor e opcional para o passageiro;";
		vetorDeAlternativas[8][4] = "as ultrapassagens devem ser feitas sempre pela direita e opcionalmente pela esquerda;";
		vetorDeRespostas[8] = "A";

		vetorDePerguntas[9] = "Os ciclomotores devem ser conduzidos nas vias urbanas, preferencialmente,";
		vetorDeAlternativas[9][1] = "no centro da faixa de trânsito, mais à direita da pista de rolamento;";
		vetorDeAlternativas[9][2] = "na esquerda da faixa, mais à direita da pista de rolamento;";
		vetorDeAlternativas[9][3] = "sobre as calçadas;";
		vetorDeAlternativas[9][4] = "nas vias de trânsito rápido;";
		vetorDeRespostas[9] = "A";

		vetorDePerguntas[10] = "sinalização horizontal de cor vermelha regulamenta:";
		vetorDeAlternativas[10][1] = "Símbolos em áreas especiais embarque e desembarque;";
		vetorDeAlternativas[10][2] = "Faixas de sentido único, de pedestres e estacionamento;";
		vetorDeAlternativas[10][3] = "A limitação de espaço de ciclovias e símbolos de emergência;";
		vetorDeAlternativas[10][4] = "Para dar contraste entre o pavimento e a pintura;";
		vetorDeRespostas[10] = "C";

		vetorDePerguntas[11] = "Três motoristas têm os seguintes históricos de infrações, nos últimos doze meses:\n Motorista 1: 21 pontos;\n Motorista 2: 18 pontos;\n Motorista 3: 12 pontos;\n\n Nessa situação, o direito de dirigir será suspenso para:";
		vetorDeAlternativas[11][1] = "o motorista 1, apenas;";
		vetorDeAlternativas[11][2] = "os motoristas 1 e 3, apenas;";
		vetorDeAlternativas[11][3] = "os motoristas 1, 2 e 3;";
		vetorDeAlternativas[11][4] = "os motoristas 1 e 2, apenas;";
		vetorDeRespostas[11] = "A";

		vetorDePerguntas[12] = "O condutor, ao ser colhido por um forte vento lateral em uma rodovia, deve: ";
		vetorDeAlternativas[12][1] = "segurar o volante levemente, a fim de reduzir o risco de capotagem;";
		vetorDeAlternativas[12][2] = "trafegar em ziguezague, dentro da própria faixa, para neutralizar o impacto do vento;";
		vetorDeAlternativas[12][3] = "acelerar, a fim de aumentar a força de atrito entre os pneus e a pista;";
		vetorDeAlternativas[12][4] = "reduzir a velocidade para manter a estabilidade; ";
		vetorDeRespostas[12] = "D";

		vetorDePerguntas[13] = "Um condutor, trafegando com seu veículo a 90 km/h numa rodovia pavimentada em trecho reto, fica, de repente, sem freios; A atitude correta, nesse caso, é";
		vetorDeAlternativas[13][1] = "reduzir para a segunda marcha, deixar os pés nos pedais da embreagem e freio ao mesmo tempo e puxar com força o freio de mão; ";
		vetorDeAlternativas[13][2] = "acionar as luzes de emergência (pisca-alerta), buzinar e puxar com força o freio de mão;";
		vetorDeAlternativas[13][3] = "colocar o câmbio em ponto morto e puxar com força o freio de mão;";
		vetorDeAlternativas[13][4] = "reduzir as marchas sucessivamente, até chegar à primeira, e puxar o freio de mão suavemente;";
		vetorDeRespostas[13] = "D";

		vetorDePerguntas[14] = "A embreagem, composta basicamente de um disco e um platô, tem como função principal:";
		vetorDeAlternativas[14][1] = "Ligar e desligar a força motriz do motor da parte restante da transmissão;";
		vetorDeAlternativas[14][2] = "Permitir ligar o veículo mais facilmente;";
		vetorDeAlternativas[14][3] = "Não acavalar as marchas;";
		vetorDeAlternativas[14][4] = "Facilitar o funcionamento do motor; ";
		vetorDeRespostas[14] = "A";

		vetorDePerguntas[15] = "A idade mínima de 21 anos é exigida aos condutores:";
		vetorDeAlternativas[15][1] = "De transporte de cargas;";
		vetorDeAlternativas[15][2] = "De transportes de perecíveis;";
		vetorDeAlternativas[15][3] = "De motocicletas com mais de 180 cc;";
		vetorDeAlternativas[15][4] = "De transporte coletivo de passageiros e de produtos perigosos;";
		vetorDeRespostas[15] = "D";

		vetorDePerguntas[16] = "Atirar do veículo ou abandonar na via objetos ou substâncias é uma";
		vetorDeAlternativas[16][1] = "Infração gravíssima, penalidade multa; ";
		vetorDeAlternativas[16][2] = "Infração média, penalidade multa;";
		vetorDeAlternativas[16][3] = "Infração leve, penalidade multa;";
		vetorDeAlternativas[16][4] = "Infração grave, penalidade multa;";
		vetorDeRespostas[16] = "B";

		vetorDePerguntas[17] = "É necessário contar 60 passos longos para sinalizar o local de um acidente; Quando estava na contagem de 30 passos longos, a pessoa que estava sinalizando encontrou uma curva; Nessa situação, ela deve";
		vetorDeAlternativas[17][1] = "continuar normalmente a contagem dos passos longos;";
		vetorDeAlternativas[17][2] = "somar mais 15 passos longos, totalizando 75 passos longos;";
		vetorDeAlternativas[17][3] = "iniciar novamente a contagem a partir do final da curva;";
		vetorDeAlternativas[17][4] = "somar mais 20 passos longos, totalizando 80 passos longos;";
		vetorDeRespostas[17] = "C";

		vetorDePerguntas[18] = "A durabilidade dos pneus é determinada por várias condições, entre elas podemos citar:";
		vetorDeAlternativas[18][1] = "Não correr demais em rodovias não pavimentadas; ";
		vetorDeAlternativas[18][2] = "Balancear o cardam; ";
		vetorDeAlternativas[18][3] = "Conferir o alinhamento das rodas e geometria de direção com freqüência;";
		vetorDeAlternativas[18][4] = "Trocar de amortecedor e óleo regularmente;";
		vetorDeRespostas[18] = "C";

		vetorDePerguntas[19] = " Um condutor com o direito de dirigir suspenso, ao dirigir seu veículo, comete infração de natureza:";
		vetorDeAlternativas[19][1] = "Gravíssima, passível de multa;";
		vetorDeAlternativas[19][2] = "Média, passível de multa e remoção do veículo; ;";
		vetorDeAlternativas[19][3] = "leve, passível de multa; ";
		vetorDeAlternativas[19][4] = "gravíssima, passível de multa e apreensão do veículo;";
		vetorDeRespostas[19] = "D";

		vetorDePerguntas[20] = "O condutor de motocicleta, ao deparar-se com um obstáculo (exemplo: defeito na pista), deve:";
		vetorDeAlternativas[20][1] = "sem acionar os freios, passar alinhado com o obstáculo; ";
		vetorDeAlternativas[20][2] = "sem acionar os freios, passar na lateral do obstáculo;";
		vetorDeAlternativas[20][3] = "acionar o freio traseiro e passar alinhado com o obstáculo; ";
		vetorDeAlternativas[20][4] = "acionar o freio dianteiro e passar alinhado com o obstáculo;";
		vetorDeRespostas[20] = "A";

		vetorDePerguntas[21] = "Ao condutor que tenha Permissão para Dirigir na categoria B será conferida a Carteira Nacional de Habilitação após um ano,:";
		vetorDeAlternativas[21][1] = "desde que não tenha cometido nenhuma infração de natureza gravíssima;";
		vetorDeAlternativas[21][2] = "desde que não tenha cometido nenhuma infração de natureza grave ou gravíssima, ou seja reincidente em infração média; ";
		vetorDeAlternativas[21][3] = "desde que não tenha cometido nenhuma infração;";
		vetorDeAlternativas[21][4] = "desde que não tenha cometido nenhuma infração de natureza grave ou gravíssima;";
		vetorDeRespostas[21] = "B";

		vetorDePerguntas[22] = "Na possibilidade de uma colisão do veículo que você está dirigindo com o veículo que vai a frente, qual atitude seguir?";
		vetorDeAlternativas[22][1] = "Acionar o freio de mão;";
		vetorDeAlternativas[22][2] = "Pisar no freio aos poucos reduzindo a velocidade do veículo;";
		vetorDeAlternativas[22][3] = "Mudar de direção sem sinalizar;";
		vetorDeAlternativas[22][4] = "Deixar acontecer;";
		vetorDeRespostas[22] = "B";

		vetorDePerguntas[23] = "Para poder dirigir motocicletas, o condutor deve estar habilitado na categoria";
		vetorDeAlternativas[23][1] = "E";
		vetorDeAlternativas[23][2] = "A";
		vetorDeAlternativas[23][3] = "C";
		vetorDeAlternativas[23][4] = "B";
		vetorDeRespostas[23] = "B";

		vetorDePerguntas[24] = "As Juntas Administrativas de Recursos de Infrações - JARI são órgãos colegiados responsáveis pelo julgamento de recursos interpostos contra penalidades impostas por órgãos executivos de trânsito; Contra decisões de uma JARI que funcione junto a um órgão executivo de trânsito municipal, cabe recurso ao:";
		vetorDeAlternativas[24][1] = "CETRAN;";
		vetorDeAlternativas[24][2] = "CONTRAN;";
		vetorDeAlternativas[24][3] = "DENATRAN;";
		vetorDeAlternativas[24][4] = "DETRAN;";
		vetorDeRespostas[24] = "A";

		vetorDePerguntas[25] = "De acordo com as alternativas abaixo, qual a melhor escolha em situações de emergência:";
		vetorDeAlternativas[25][1] = "Abandonar seu veículo na via;";
		vetorDeAlternativas[25][2] = "Procurar conservar seu veículo na via;";
		vetorDeAlternativas[25][3] = "Retirar o veículo do fluxo de trânsito e sinalizar com o triângulo e o pisca alerta";
		vetorDeAlternativas[25][4] = "Buzinar para avisar os outros motoristas;";
		vetorDeRespostas[25] = "C";

		vetorDePerguntas[26] = "A preservação do meio ambiente depende";
		vetorDeAlternativas[26][1] = "de atitudes individuais e coletivas de toda a sociedade;";
		vetorDeAlternativas[26][2] = "somente da criação de uma taxa de contribuição específica para esse fim";
		vetorDeAlternativas[26][3] = "das ações desenvolvidas pelas ONGs ambientalistas; ";
		vetorDeAlternativas[26][4] = "das pessoas que têm tempo e recursos financeiros para fazê-la";
		vetorDeRespostas[26] = "A";

		vetorDePerguntas[27] = "São sinais e sintomas do estado de choque, EXCETO:";
		vetorDeAlternativas[27][1] = "Pulsação rápida e fraca;";
		vetorDeAlternativas[27][2] = "Sudorese (suor frio);";
		vetorDeAlternativas[27][3] = "Palidez;";
		vetorDeAlternativas[27][4] = "Pressão alta e respiração normal;";
		vetorDeRespostas[27] = "D";

		vetorDePerguntas[28] = "São medidas que se deve adotar em caso de acidente, EXCETO:";
		vetorDeAlternativas[28][1] = "Não remover ninguém que apresente sinal de fratura da coluna ou do pescoço, a não ser que haja risco de incêndio;";
		vetorDeAlternativas[28][2] = "Parar seu veículo em local seguro, cuidar de sua segurança ao prestar socorro;";
		vetorDeAlternativas[28][3] = "Remover imediatamente as vítimas do interior do veículo;";
		vetorDeAlternativas[28][4] = "Evitar agir sozinho, pedir ajuda a outros motoristas;";
		vetorDeRespostas[28] = "C";

		vetorDePerguntas[29] = "Legalmente devem ser transportadas no banco traseiro:";
		vetorDeAlternativas[29][1] = "Crianças até 8 anos de idade;";
		vetorDeAlternativas[29][2] = "Crianças até 10 anos de idade;";
		vetorDeAlternativas[29][3] = "Pessoas idosas;";
		vetorDeAlternativas[29][4] = "Crianças até 9 anos de idade;";
		vetorDeRespostas[29] = "B";

		vetorDePerguntas[30] = "Sob certas condições, o condutor pode perder o controle de seu carro por efeito da força centrífuga; É efeito da força centrífuga:";
		vetorDeAlternativas[30][1] = "deslocamento do veículo para o lado interno da curva; ";
		vetorDeAlternativas[30][2] = "falta de estabilidade provocada por pneus com calibragem acima da recomendação do fabricante;";
		vetorDeAlternativas[30][3] = "deslocamento do veículo para o lado externo da curva;";
		vetorDeAlternativas[30][4] = "perda de aderência momentânea dos pneus ao passar sobre superfícies rugosas;";
		vetorDeRespostas[30] = "C";

	}

	/**
	 * Records a choice only while the exam is running and not yet graded; after ChecarRespostas
	 * sets bmotraResposta, earlier answers are frozen.
	 */
	@SuppressLint("NewApi")
	public void MarcarResposta(String sAlternativa) {
		if (!tempo.getText().toString().equals("0:00")) {

			if (!bmotraResposta) {
				// Overwrites any earlier choice for this question, so re-marking replaces rather
				// than adds.
				Resposta[iPos] = sAlternativa;
				SetarMarcacao();
			}
		}
	}

	/**
	 * Colours the current question's result: the chosen option in bold italic, red if wrong, and
	 * the correct option in green. Green is applied last, so a correct choice ends up green. For
	 * example, with A chosen and B correct, A is red bold italic and B is green.
	 */
	public void SetarRespostaC() {
		boolean bAcertou = false;
		// SETA E COLORE AS QUESTOES
		if (Resposta[iPos] == vetorDeRespostas[iPos])
			bAcertou = true;

		// Resets every option to black first, so colours from the marking pass do not linger.
		txtA.setTextColor(Color.BLACK);
		txtB.setTextColor(Color.BLACK);
		txtC.setTextColor(Color.BLACK);
		txtD.setTextColor(Color.BLACK);

		if (Resposta[iPos] == "A")
			txtA.setTypeface(null, Typeface.BOLD_ITALIC);

		if (Resposta[iPos] == "B")
			txtB.setTypeface(null, Typeface.BOLD_ITALIC);

		if (Resposta[iPos] == "C")
			txtC.setTypeface(null, Typeface.BOLD_ITALIC);

		if (Resposta[iPos] == "D")
			txtD.setTypeface(null, Typeface.BOLD_ITALIC);

		// With no answer, bAcertou is false but no letter matches, so only the green correct
		// option is coloured.
		if (!bAcertou) {
			if (Resposta[iPos] == "A")
				txtA.setTextColor(Color.RED);

			if (Resposta[iPos] == "B")
				txtB.setTextColor(Color.RED);

			if (Resposta[iPos] == "C")
				txtC.setTextColor(Color.RED);

			if (Resposta[iPos] == "D")
				txtD.setTextColor(Color.RED);
		}

		if (vetorDeRespostas[iPos] == "A")
			txtA.setTextColor(Color.GREEN);

		if (vetorDeRespostas[iPos] == "B")
			txtB.setTextColor(Color.GREEN);

		if (vetorDeRespostas[iPos] == "C")
			txtC.setTextColor(Color.GREEN);

		if (vetorDeRespostas[iPos] == "D")
			txtD.setTextColor(Color.GREEN);
	}

	/**
	 * Redraws the marking for iPos: every option is returned to black and normal style, the fonts
	 * are reapplied, and then the chosen letter is made bold and gray. When graded, SetarRespostaC
	 * runs after this and overrides the colours.
	 */
	public void SetarMarcacao() {

		txtA.setTextColor(Color.BLACK);
		txtB.setTextColor(Color.BLACK);
		txtC.setTextColor(Color.BLACK);
		txtD.setTextColor(Color.BLACK);

		txtA.setTypeface(null, Typeface.NORMAL);
		txtB.setTypeface(null, Typeface.NORMAL);
		txtC.setTypeface(null, Typeface.NORMAL);
		txtD.setTypeface(null, Typeface.NORMAL);
		// The asset fonts come before the styling below, so the choice keeps its bold.
		AjustarTela();

		// The letters compared here are the literals passed by the letter buttons and long-press
		// listeners, so identical letters compare equal by reference.
		if (Resposta[iPos] == "A") {
			txtA.setTypeface(txtA.getTypeface(), Typeface.BOLD);
			txtA.setTextColor(Color.GRAY);
		}

		if (Resposta[iPos] == "B") {
			txtB.setTypeface(txtB.getTypeface(), Typeface.BOLD);
			txtB.setTextColor(Color.GRAY);
		}

		if (Resposta[iPos] == "C") {
			txtC.setTypeface(txtC.getTypeface(), Typeface.BOLD);
			txtC.setTextColor(Color.GRAY);
		}

		if (Resposta[iPos] == "D") {
			txtD.setTypeface(txtD.getTypeface(), Typeface.BOLD);
			txtD.setTextColor(Color.GRAY);
		}
	}

	/**
	 * Counts unanswered questions in 1..iNumQuestoes; Finalizar uses the count to decide whether
	 * to ask for confirmation.
	 */
	public int VerificarNulos() {
		int iNulos = 0;
		for (int i = 1; i <= iNumQuestoes; i++) {
			if (Resposta[i] == null) {
				iNulos++;
			}
		}
		return iNulos;
	}

	/**
	 * An answer scores only when it matches the stored letter, so blanks (null) never count. For
	 * example, 24 matching answers out of 30 show "Voce acertou 24".
	 */
	public void ChecarRespostas() {
		int iAcertos = 0;
		for (int i = 1; i <= iNumQuestoes; i++)
			if (Resposta[i] == vetorDeRespostas[i])
				iAcertos++;

		total.setText("Voce acertou " + iAcertos);

		// Only the question on screen is recoloured now; the others get their colours as the user
		// navigates, because bmotraResposta is set below.
		SetarRespostaC();
		// Stopping the chronometer freezes its current text, which is not "0:00", so navigation
		// stays open for reviewing the results.
		tempo.stop();
		bmotraResposta = true;

	}
}
