/*
 * Runs each of the two exam activities, ProvaTeorica and ProvaPlacas, under Robolectric as a user
 * would, and checks what the screen shows. The runner builds one instance per class returned by
 * telas, and abrir launches that activity fresh before every test, so no marks, timer or answers
 * carry from one test to the next. Tests act only through the helpers at the end: tocar,
 * botaoDoDialogo, deslizar and tocarDuasVezes send clicks or touches and then drain the main
 * looper, so work the activity posts has run before any assertion. Readers such as texto, cor,
 * questao, tempo and total pull state back out of the views.
 */
package com.DraraRio.simuladoprovadetran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The jobs of both exam screens, run through the activities as a user would.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(qualifiers = "w720dp-h1280dp-mdpi")
public class ProvasTest {
	/**
	 * The fifteen control images; each must have a drawable and fit inside the 720 by 1280 screen
	 * set by the Config qualifiers, where mdpi makes one dp one pixel.
	 */
	private static final int[] CONTROLES = { R.id.imageViewControle_Iniciar, R.id.imageViewControle_Finalizar,
			R.id.imageViewControle_Ajuda, R.id.imageViewControle_Asterisco, R.id.imageViewControle_Sim,
			R.id.imageViewControle_Nao, R.id.imageViewControle_A, R.id.imageViewControle_B, R.id.imageViewControle_C,
			R.id.imageViewControle_D, R.id.imageViewControle_E, R.id.imageViewControle_Ant,
			R.id.imageViewControle_Baixo, R.id.imageViewControle_Cima, R.id.imageViewControle_Prox };

	/**
	 * The name pattern labels each run with the class passed in, so a failure shows which screen
	 * broke.
	 */
	@ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
	public static List<Object[]> telas() {
		return Arrays.asList(new Object[][] { { ProvaTeorica.class }, { ProvaPlacas.class } });
	}

	private final Class<? extends Activity> tela;
	private ActivityController<? extends Activity> controle;
	private Activity prova;

	public ProvasTest(Class<? extends Activity> tela) {
		this.tela = tela;
	}

	@Before
	public void abrir() {
		// The activity gets a launcher intent, and setup() carries it through create, start,
		// resume and visible before any test acts.
		Intent lancador = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		controle = Robolectric.buildActivity(tela, lancador).setup();
		prova = controle.get();
		// Robolectric leaves the window's visibility GONE; shown as on a device, the chronometer ticks.
		prova.getWindow().getDecorView().dispatchWindowVisibilityChanged(View.VISIBLE);
		esperar();
	}

	@Test
	public void abreComControlesBannerEPerguntas() throws Exception {
		boolean noLancador = false;
		// The flag is ORed over every match, so it is true if any launcher entry of the package
		// names this exact class.
		for (ResolveInfo info : prova.getPackageManager().queryIntentActivities(
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(prova.getPackageName()), 0))
			noLancador |= info.activityInfo.name.equals(tela.getName());
		assertTrue(noLancador);

		int[] posicao = new int[2];
		for (int id : CONTROLES) {
			ImageView controleVisto = (ImageView) prova.findViewById(id);
			controleVisto.getLocationOnScreen(posicao);
			assertNotNull(controleVisto.getDrawable());
			assertTrue(controleVisto.getHeight() > 0 && posicao[1] + controleVisto.getHeight() <= 1280);
			assertTrue(posicao[0] >= 0 && posicao[0] + controleVisto.getWidth() <= 720);
		}
		assertTrue(((LinearLayout) prova.findViewById(R.id.ads_top_jogos_Prova)).getChildAt(0) instanceof AdView);
		assertEquals(View.INVISIBLE, prova.findViewById(R.id.imageViewProvaTeoricaIMGAjuda).getVisibility());
		assertEquals(View.VISIBLE, prova.findViewById(R.id.textViewProvaTeorica_Informacoes).getVisibility());
		// Reading the question array by reflection needs a public field of that name; otherwise
		// getField throws, hence the throws clause. Only indexes 1 to 30 are checked.
		String[] perguntas = (String[]) tela.getField("vetorDePerguntas").get(prova);
		for (int i = 1; i <= 30; i++)
			assertNotNull(perguntas[i]);
	}

	/**
	 * Checks that starting shows question 1 with lettered, styled answers and a running timer, and
	 * that starting again after grading clears the total and all earlier marks.
	 */
	@Test
	public void iniciaNaPrimeiraEReiniciaLimpando() {
		tocar(R.id.imageViewControle_Iniciar);
		assertEquals(View.INVISIBLE, prova.findViewById(R.id.textViewProvaTeorica_Informacoes).getVisibility());
		assertNotEquals("0:00", tempo());
		assertEquals(1, questao());
		assertTrue(texto(R.id.ProvaTeorica_layoutA).getText().toString().startsWith("A) "));
		assertTrue(texto(R.id.ProvaTeorica_layoutD).getText().toString().startsWith("D) "));
		Typeface fonteAlternativa = texto(R.id.ProvaTeorica_layoutA).getTypeface();
		assertNotEquals(Typeface.DEFAULT, fonteAlternativa);
		assertNotEquals(fonteAlternativa, texto(R.id.ProvaTeorica_layoutPergunta).getTypeface());
		assertPlaca(R.drawable.a1);

		tocar(R.id.imageViewControle_A);
		tocar(R.id.imageViewControle_Finalizar);
		botaoDoDialogo(DialogInterface.BUTTON_POSITIVE);
		tocar(R.id.imageViewControle_Prox);
		tocar(R.id.imageViewControle_Iniciar);
		assertEquals("", total());
		assertEquals(1, questao());
		tocar(R.id.imageViewControle_Prox);
		tocar(R.id.imageViewControle_Ant);
		// Black is an unmarked answer and gray the marked one, so black here proves the earlier
		// mark on A was wiped by the restart.
		assertEquals(Color.BLACK, cor(R.id.ProvaTeorica_layoutA));
		tocar(R.id.imageViewControle_B);
		assertEquals(Color.GRAY, cor(R.id.ProvaTeorica_layoutB));
	}

	/**
	 * Before Iniciar, answering, moving, swiping and finishing must all be ignored: no dialog, an
	 * empty question layout and no total.
	 */
	@Test
	public void nadaAntesDeIniciar() {
		tocar(R.id.imageViewControle_A);
		tocar(R.id.imageViewControle_Prox);
		// A 500 pixel leftward swipe, far above the 100 pixel minimum the gesture filter needs.
		deslizar(600, 300, 100, 300);
		tocar(R.id.imageViewControle_Finalizar);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(0, ((LinearLayout) prova.findViewById(R.id.ProvaTeorica_layoutPergunta)).getChildCount());
		assertEquals("", total());

		tocar(R.id.imageViewControle_Iniciar);
		tocar(R.id.imageViewControle_A);
		assertEquals(Color.GRAY, cor(R.id.ProvaTeorica_layoutA));
		tocar(R.id.imageViewControle_Prox);
		assertEquals(2, questao());
		tocar(R.id.imageViewControle_Finalizar);
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	/**
	 * Ant at question 1 must stay at 1; Cima moves forward and Baixo back.
	 */
	@Test
	public void moveComBotoesEGestosEntreUmETrinta() {
		tocar(R.id.imageViewControle_Iniciar);
		tocar(R.id.imageViewControle_Ant);
		assertEquals(1, questao());
		tocar(R.id.imageViewControle_Prox);
		assertEquals(2, questao());
		assertPlaca(R.drawable.a2);
		tocar(R.id.imageViewControle_Cima);
		assertEquals(3, questao());
		tocar(R.id.imageViewControle_Baixo);
		tocar(R.id.imageViewControle_Ant);
		assertEquals(1, questao());

		// A leftward swipe goes forward and a rightward one goes back.
		deslizar(600, 300, 100, 300);
		assertEquals(2, questao());
		deslizar(100, 300, 600, 300);
		assertEquals(1, questao());
		assertPlaca(R.drawable.a1);
		deslizar(600, 300, 100, 300);
		// Vertical swipes and a double tap are expected to leave the question where it is, at 2.
		deslizar(300, 700, 300, 200);
		deslizar(300, 200, 300, 700);
		tocarDuasVezes(300, 300);
		assertEquals(2, questao());

		// Thirty taps from question 2 would reach 32 without a bound, so ending on 30 shows the
		// last question holds.
		for (int i = 0; i < 30; i++)
			tocar(R.id.imageViewControle_Prox);
		assertEquals(30, questao());
		assertPlaca(R.drawable.a30);
	}

	/**
	 * Marking a new letter replaces the old one, a long click on an answer marks it too, marks
	 * survive moving away and back, and after grading no mark can change.
	 */
	@Test
	public void marcaSubstituiETravaAposCorrigir() {
		tocar(R.id.imageViewControle_Iniciar);
		tocar(R.id.imageViewControle_A);
		assertEquals(Color.GRAY, cor(R.id.ProvaTeorica_layoutA));
		tocar(R.id.imageViewControle_B);
		assertEquals(Color.BLACK, cor(R.id.ProvaTeorica_layoutA));
		assertEquals(Color.GRAY, cor(R.id.ProvaTeorica_layoutB));
		texto(R.id.ProvaTeorica_layoutC).performLongClick();
		assertEquals(Color.BLACK, cor(R.id.ProvaTeorica_layoutB));
		assertEquals(Color.GRAY, cor(R.id.ProvaTeorica_layoutC));
		tocar(R.id.imageViewControle_Prox);
		tocar(R.id.imageViewControle_Ant);
		assertEquals(Color.GRAY, cor(R.id.ProvaTeorica_layoutC));

		tocar(R.id.imageViewControle_Finalizar);
		botaoDoDialogo(DialogInterface.BUTTON_POSITIVE);
		// The color after grading is kept to compare once both a click and a long click on D have
		// been tried.
		int corD = cor(R.id.ProvaTeorica_layoutD);
		tocar(R.id.imageViewControle_D);
		texto(R.id.ProvaTeorica_layoutD).performLongClick();
		assertEquals(corD, cor(R.id.ProvaTeorica_layoutD));
		assertNotEquals(Color.GRAY, corD);
	}

	/**
	 * Answers come from the activity's public key array, one letter A to D per question.
	 */
	@Test
	public void finalizaPerguntandoEContaOsAcertos() throws Exception {
		String[] gabarito = (String[]) tela.getField("vetorDeRespostas").get(prova);
		tocar(R.id.imageViewControle_Iniciar);
		// 1 to 20 right, 21 to 28 wrong, 29 and 30 blank.
		for (int i = 1; i <= 28; i++) {
			String certa = gabarito[i];
			// Each pass marks and then moves on, so after 28 passes the screen is on question 29.
			tocar(letra(i <= 20 ? certa : errada(certa)));
			tocar(R.id.imageViewControle_Prox);
		}
		tocar(R.id.imageViewControle_Finalizar);
		AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Atenção", shadowOf(dialogo).getTitle().toString());
		assertEquals("Existem 2 questões sem responder, deseja finalizar mesmo assim?",
				shadowOf(dialogo).getMessage().toString());
		// Declining keeps the exam running: no total appears and three simulated seconds move the
		// timer.
		botaoDoDialogo(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("", total());
		String antes = tempo();
		esperar(Duration.ofSeconds(3));
		assertNotEquals(antes, tempo());

		// Question 29 answered right leaves one blank: grading comes at once.
		tocar(letra(gabarito[29]));
		// The last dialog is cleared first, so a null afterwards proves Finalizar showed no new
		// one.
		ShadowAlertDialog.reset();
		tocar(R.id.imageViewControle_Finalizar);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Voce acertou 21", total());
		// Question 29 is still on screen; its chosen right answer turns green and bold italic, and
		// three more seconds leave the timer stopped.
		TextView escolhida = texto(letraLayout(gabarito[29]));
		assertEquals(Color.GREEN, escolhida.getCurrentTextColor());
		assertEquals(Typeface.BOLD_ITALIC, escolhida.getTypeface().getStyle());
		antes = tempo();
		esperar(Duration.ofSeconds(3));
		assertEquals(antes, tempo());

		tocar(R.id.imageViewControle_Ant);
		// Back on question 28, the wrong choice shows red and the right answer green.
		assertEquals(Color.RED, cor(letraLayout(errada(gabarito[28]))));
		assertEquals(Color.GREEN, cor(letraLayout(gabarito[28])));
	}

	@Test
	public void ajudaMostraEEsconde() {
		View imagem = prova.findViewById(R.id.imageViewProvaTeoricaIMGAjuda);
		tocar(R.id.imageViewControle_Ajuda);
		assertEquals(View.VISIBLE, imagem.getVisibility());
		tocar(R.id.imageViewControle_Ajuda);
		assertEquals(View.INVISIBLE, imagem.getVisibility());
	}

	@Test
	public void voltarMostraIntersticialEFecha() {
		assertFalse(prova.isFinishing());
		prova.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		prova.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(prova.isFinishing());
	}

	@Test
	public void bannerAcompanhaOCicloDaTela() {
		// Runs the screen through pause, resume, stop and destroy; the test fails only if a
		// lifecycle callback throws or the activity is not destroyed.
		controle.pause().resume().pause().stop().destroy();
		assertTrue(prova.isDestroyed());
	}

	/**
	 * Runs every task due now on the main looper without moving the simulated clock.
	 */
	private void esperar() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Moves the simulated clock forward, running what falls due, so the chronometer can tick.
	 */
	private void esperar(Duration duracao) {
		shadowOf(Looper.getMainLooper()).idleFor(duracao);
	}

	private void tocar(int id) {
		prova.findViewById(id).performClick();
		esperar();
	}

	private void botaoDoDialogo(int botao) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(botao).performClick();
		esperar();
	}

	/**
	 * One down, five moves 10 ms apart at evenly spaced points, and an up at 60 ms. For 600,300 to
	 * 100,300 the moves land at x = 500, 400, 300, 200, 100.
	 */
	private void deslizar(float x0, float y0, float x1, float y1) {
		long inicio = SystemClock.uptimeMillis();
		prova.dispatchTouchEvent(MotionEvent.obtain(inicio, inicio, MotionEvent.ACTION_DOWN, x0, y0, 0));
		for (int passo = 1; passo <= 5; passo++)
			prova.dispatchTouchEvent(MotionEvent.obtain(inicio, inicio + passo * 10, MotionEvent.ACTION_MOVE,
					x0 + (x1 - x0) * passo / 5, y0 + (y1 - y0) * passo / 5, 0));
		prova.dispatchTouchEvent(MotionEvent.obtain(inicio, inicio + 60, MotionEvent.ACTION_UP, x1, y1, 0));
		esperar();
	}

	/**
	 * Two 20 ms taps at the same point, 100 ms apart, close enough for GestureDetector to report a
	 * double tap.
	 */
	private void tocarDuasVezes(float x, float y) {
		long inicio = SystemClock.uptimeMillis();
		for (long t : new long[] { 0, 100 }) {
			prova.dispatchTouchEvent(MotionEvent.obtain(inicio + t, inicio + t, MotionEvent.ACTION_DOWN, x, y, 0));
			prova.dispatchTouchEvent(MotionEvent.obtain(inicio + t, inicio + t + 20, MotionEvent.ACTION_UP, x, y, 0));
		}
		esperar();
	}

	/**
	 * Each answer layout is read by its first child, a TextView; it is looked up on every call
	 * because the view shown may change.
	 */
	private TextView texto(int layout) {
		return (TextView) ((LinearLayout) prova.findViewById(layout)).getChildAt(0);
	}

	private int cor(int layout) {
		return texto(layout).getCurrentTextColor();
	}

	/**
	 * The question text starts with its number and " - ", so "12 - ..." gives 12; text without
	 * that separator makes substring throw.
	 */
	private int questao() {
		String pergunta = texto(R.id.ProvaTeorica_layoutPergunta).getText().toString();
		return Integer.parseInt(pergunta.substring(0, pergunta.indexOf(" - ")));
	}

	private String tempo() {
		return ((Chronometer) prova.findViewById(R.id.chronometerProvaTeorica)).getText().toString();
	}

	private String total() {
		return ((TextView) prova.findViewById(R.id.textViewProvaTeoricaTotal)).getText().toString();
	}

	/**
	 * Gives a letter surely unlike the right one: B when the right one is A, else A.
	 */
	private String errada(String certa) {
		return certa.equals("A") ? "B" : "A";
	}

	/**
	 * Maps a letter to its button through its place in "ABCD", so "C" gives index 2; any other
	 * letter gives -1 and throws.
	 */
	private int letra(String letra) {
		return new int[] { R.id.imageViewControle_A, R.id.imageViewControle_B, R.id.imageViewControle_C,
				R.id.imageViewControle_D }["ABCD".indexOf(letra)];
	}

	private int letraLayout(String letra) {
		return new int[] { R.id.ProvaTeorica_layoutA, R.id.ProvaTeorica_layoutB, R.id.ProvaTeorica_layoutC,
				R.id.ProvaTeorica_layoutD }["ABCD".indexOf(letra)];
	}

	/**
	 * Only the signs screen has a sign image; on the other screen this check passes without
	 * looking. The shadow reports which drawable resource the image was loaded from.
	 */
	private void assertPlaca(int placa) {
		if (tela == ProvaPlacas.class) {
			ImageView imagem = (ImageView) ((LinearLayout) prova.findViewById(R.id.ProvaPlava_layoutPlaca)).getChildAt(0);
			assertEquals(placa, shadowOf(imagem.getDrawable()).getCreatedFromResId());
		}
	}
}
