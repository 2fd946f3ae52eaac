/*
 * Tests the signature pad and what VALIDER sends. A plain signature goes to port 8001, and a
 * signed service order goes to port 8009 with its ticked boxes. Each test opens FEN_signature by
 * message, draws a stroke and validates, while a ServerSocket stands in for the PC. recu reads
 * what the app wrote until it closes the connection. verifierImage decodes the Base64 PNG in the
 * IMAGE element and checks the stroke's pixels.
 */
package com.calbetor.signature.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signature pad, and sending the signature to the PC. */
@RunWith(RobolectricTestRunner.class)
public class SignatureTest {
	@Before
	public void demarrer() throws Exception {
		Hote.arreterApplication();
		Hote.demarrer();
	}

	private static void toucher(View vue, int nAction, int nX, int nY) {
		// Down time, event time and meta state are all 0; only the action and the coordinates
		// vary.
		vue.dispatchTouchEvent(MotionEvent.obtain(0, 0, nAction, nX, nY, 0));
	}

	/** A stroke from (50,100) to (150,100) on FEN_signature's pad, then VALIDER. */
	private static GWDFFEN_signature signerEtValider() {
		GWDFFEN_signature signature = GWDPSignature.getInstance().getFEN_signature();
		// The stroke runs along y 100 from x 50 to 150, so verifierImage finds (100,100) black and
		// (100,110), ten pixels below, white.
		toucher(signature.mWD_IMG_Note.getVue(), MotionEvent.ACTION_DOWN, 50, 100);
		toucher(signature.mWD_IMG_Note.getVue(), MotionEvent.ACTION_MOVE, 150, 100);
		toucher(signature.mWD_IMG_Note.getVue(), MotionEvent.ACTION_UP, 150, 100);
		signature.mWD_BTN_VALIDER.getVue().performClick();
		Hote.pomper();
		return signature;
	}

	/** What the PC received: the XML document's text. */
	private static String recu(ServerSocket pc) throws Exception {
		// accept blocks until the app connects, so the server socket must be opened before the
		// message that leads to VALIDER.
		try (Socket canal = pc.accept(); InputStream entree = canal.getInputStream()) {
			ByteArrayOutputStream recu = new ByteArrayOutputStream();
			// transferTo reads until the app closes its side, so the whole document is read.
			entree.transferTo(recu);
			return recu.toString(StandardCharsets.UTF_8);
		}
	}

	private static String element(String sXml, String sBalise) {
		// Matches the first element with that tag whose text holds no '<'. Returns null when the
		// tag is absent.
		Matcher element = Pattern.compile("<" + sBalise + ">([^<]*)</" + sBalise + ">").matcher(sXml);
		return element.find() ? element.group(1) : null;
	}

	/** The signature of signerEtValider, decoded from the IMAGE element. */
	private static void verifierImage(String sXml) {
		assertTrue(sXml.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"));
		// The IMAGE text is standard Base64 of the PNG bytes.
		byte[] tabPng = Base64.getDecoder().decode(element(sXml, "IMAGE"));
		Bitmap image = BitmapFactory.decodeByteArray(tabPng, 0, tabPng.length);
		assertEquals(Color.BLACK, image.getPixel(100, 100));
		assertEquals(Color.WHITE, image.getPixel(100, 110));
	}

	@Test
	public void unAppuiFaitUnPointLesMouvementsUnTraitEtEffacerVideLeBloc() throws Exception {
		Hote.envoyer("Signature");
		GWDFFEN_signature signature = GWDPSignature.getInstance().getFEN_signature();
		View bloc = signature.mWD_IMG_Note.getVue();
		toucher(bloc, MotionEvent.ACTION_DOWN, 20, 30);
		Bitmap dessin = ((BitmapDrawable) ((ImageView) bloc).getDrawable()).getBitmap();
		// A press on its own already marks its point.
		assertNotEquals(Color.WHITE, dessin.getPixel(20, 30));
		toucher(bloc, MotionEvent.ACTION_MOVE, 120, 30);
		toucher(bloc, MotionEvent.ACTION_MOVE, 120, 130);
		toucher(bloc, MotionEvent.ACTION_UP, 120, 130);
		// (70,30) lies on the first segment, from (20,30) to (120,30), and (120,80) on the second,
		// down to (120,130). (70,80) lies between the two segments and stays white.
		assertEquals(Color.BLACK, dessin.getPixel(70, 30));
		assertEquals(Color.BLACK, dessin.getPixel(120, 80));
		assertEquals(Color.WHITE, dessin.getPixel(70, 80));
		// After the lift, the next press starts apart instead of joining the last point.
		toucher(bloc, MotionEvent.ACTION_DOWN, 20, 230);
		toucher(bloc, MotionEvent.ACTION_MOVE, 30, 230);
		// A line joined from (120,130) to the new press at (20,230) would pass through (70,180),
		// which stays white.
		assertEquals(Color.WHITE, dessin.getPixel(70, 180));

		signature.mWD_BTN_Effacer.getVue().performClick();
		dessin = ((BitmapDrawable) ((ImageView) bloc).getDrawable()).getBitmap();
		// After Effacer, a point of the first stroke and the later press are both white.
		assertEquals(Color.WHITE, dessin.getPixel(70, 30));
		assertEquals(Color.WHITE, dessin.getPixel(20, 230));
	}

	@Test
	public void validerEnvoieLaSignatureEnXMLAuPort8001() throws Exception {
		// The PC's server must be listening before VALIDER.
		try (ServerSocket pc = new ServerSocket(8001)) {
			Hote.envoyer("Signature");
			signerEtValider();
			String sXml = recu(pc);
			verifierImage(sXml);
			// A plain signature has no coche element.
			assertNull(element(sXml, "coche"));
			// The same XML is also kept in storage as IMAGE/image.XML.
			assertEquals(sXml, Hote.lire("Signature/IMAGE/image.XML"));
		}
		// Afterwards the PNG remains in storage, the request notification is gone and the pad's
		// window is closed.
		assertTrue(Hote.stockage("Signature/image.png").isFile());
		assertNull(Hote.notification("Une demande de signature a été envoyé"));
		assertFalse(Hote.ouverte(GWDFFEN_signature.WDActiviteFenetre.class));
	}

	@Test
	public void validerEnvoieLOrdreSigneAvecSesCasesAuPort8009EtFermeLesTroisFenetres() throws Exception {
		try (ServerSocket pc = new ServerSocket(8009)) {
			Hote.envoyer("<ordre/>");
			// Ticks only request 2, then CGV, so validation passes and opens FEN_signature.
			OrdreDeServiceTest.cocherDemandes(2);
			GWDFFEN_ConditionGene conditions = GWDPSignature.getInstance().getFEN_ConditionGene();
			OrdreDeServiceTest.option(conditions.mWD_INT_CGV, 1).performClick();
			conditions.mWD_BTN_Valider.getVue().performClick();
			Hote.pomper();
			signerEtValider();
			String sXml = recu(pc);
			verifierImage(sXml);
			// The coche text is the hex of the UTF-8 bytes of a JSON object holding the twelve
			// values, decoded here through BigInteger. The first byte, '{', is below 0x80, so
			// toByteArray adds no sign byte.
			assertEquals("{\"demande1\":\"0\",\"demande2\":\"1\",\"demande3\":\"0\",\"demande4\":\"0\",\"demande5\":\"0\",\"demande6\":\"0\",\"demande7\":\"0\","
				+ "\"demande8\":\"0\",\"CGV\":\"1\",\"Accord_Utilisation\":\"0\",\"Droit_Acces\":\"0\",\"Donnees_Personnelles\":\"0\"}",
				new String(new java.math.BigInteger(element(sXml, "coche"), 16).toByteArray(), StandardCharsets.UTF_8));
		}
		// Validating a signed order closes the signature, conditions and order windows.
		assertFalse(Hote.ouverte(GWDFFEN_signature.WDActiviteFenetre.class));
		assertFalse(Hote.ouverte(GWDFFEN_ConditionGene.WDActiviteFenetre.class));
		assertFalse(Hote.ouverte(GWDFFEN_OrdreDeService.WDActiviteFenetre.class));
	}

	@Test
	public void unPCAbsentNeRecoitRienSansMessageEtUnPNGImpossibleEstSignale() throws Exception {
		// With nothing listening on port 8001, validation shows no dialog, still saves the XML and
		// closes the window.
		Hote.envoyer("Signature");
		signerEtValider();
		assertNull(Hote.dernierDialogue());
		assertNotNull(element(Hote.lire("Signature/IMAGE/image.XML"), "IMAGE"));
		assertFalse(Hote.ouverte(GWDFFEN_signature.WDActiviteFenetre.class));

		Hote.stockage("Signature/image.png").delete();
		// A directory where image.png goes makes writing the PNG fail.
		Hote.stockage("Signature/image.png").mkdir();
		try (ServerSocket pc = new ServerSocket(8001)) {
			Hote.envoyer("Signature");
			signerEtValider();
			assertEquals("Problème lors de la création du fichier", Hote.dernierDialogue());
			// Waits 200 ms for a connection. The timeout is the expected outcome and proves that
			// nothing was sent.
			pc.setSoTimeout(200);
			try {
				pc.accept().close();
				throw new AssertionError("Rien ne devait être envoyé");
			} catch (SocketTimeoutException e) {
				// Nothing was sent.
			}
		}
	}
}
