/*
 * Sends each kind of message the PC can send to port 8008 and checks what the receiving thread
 * makes of it. A trace is written only when TraceOS.txt exists at start. An OK marks the network
 * as connected, Signature notifies and opens FEN_signature, and an order in XML is saved, notified
 * and opens FEN_OrdreDeService. Each test restarts the app, so no state carries over.
 */
package com.calbetor.signature.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import android.app.Notification;
import android.os.Vibrator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** What the receiving thread does with each message from the PC. */
@RunWith(RobolectricTestRunner.class)
public class ReceptionTest {
	@Before
	public void demarrer() throws Exception {
		Hote.arreterApplication();
		Hote.demarrer();
	}

	@Test
	public void laBoucleTraceDansTraceOSSeulementQuandIlExiste() throws Exception {
		// TraceOS.txt is absent at start, so debug mode stays off and the file is never created.
		Hote.envoyer("OK\tx");
		assertFalse(GWDPSignature.vWD_gbDebugMode.getBoolean());
		assertFalse(Hote.stockage("Signature/TraceOS.txt").exists());

		Hote.arreterApplication();
		// The file exists before the restart, and afterwards debug mode is on.
		Files.write(Hote.stockage("Signature/TraceOS.txt").toPath(), "avant\r\n".getBytes(StandardCharsets.UTF_8));
		Hote.demarrer();
		Hote.envoyer("OK\tx");
		assertTrue(GWDPSignature.vWD_gbDebugMode.getBoolean());
		String sTrace = Hote.lire("Signature/TraceOS.txt");
		assertTrue(sTrace.startsWith("avant\r\n"));
		// The trace is appended after the old text: a CRLF, then the date and the time run
		// together, then the message as read, tab included.
		assertTrue(sTrace.matches("(?s).*\r\n\\d\\d/\\d\\d/\\d{4}\\d\\d:\\d\\d:\\d\\dExécution SocketLit >> Message = OK\tx\r\n.*"));
	}

	@Test
	public void unOKDuPCMarqueLeReseauConnecteSansFenetre() throws Exception {
		Hote.envoyer("OK\tPC-01");
		assertTrue(GWDPSignature.vWD_VG_ReseauConnecte.getBoolean());
		// gsIpPC takes the address of the sender, which is the loopback address Hote connects
		// from.
		assertEquals("127.0.0.1", GWDPSignature.vWD_gsIpPC.getString());
		assertFalse(Hote.ouverte(GWDFFEN_signature.WDActiviteFenetre.class));
		assertFalse(Hote.ouverte(GWDFFEN_OrdreDeService.WDActiviteFenetre.class));
	}

	@Test
	public void uneDemandeDeSignatureNotifieVibreEtOuvreFENSignature() throws Exception {
		Hote.envoyer("Signature");
		Notification demande = Hote.notification("Une demande de signature a été envoyé");
		assertEquals("Cliquez pour afficher la demande", demande.extras.getString(Notification.EXTRA_TEXT));
		assertEquals("Demande de signature", demande.tickerText.toString());
		assertNotNull(demande.vibrate);
		assertTrue(shadowOf(Hote.application().getSystemService(Vibrator.class)).isVibrating());
		// The order flag stays false for a plain signature request.
		assertFalse(GWDPSignature.vWD_gbVL_ordre.getBoolean());
		assertTrue(Hote.ouverte(GWDFFEN_signature.WDActiviteFenetre.class));
	}

	@Test
	public void unOrdreDeServiceEstEnregistreNotifieEtOuvreFENOrdreDeService() throws Exception {
		Hote.envoyer("<ordre>Révision n°1</ordre>");
		assertTrue(GWDPSignature.vWD_gbVL_ordre.getBoolean());
		assertNotNull(Hote.notification("Une demande de signature d'un ordre de service a été envoyé").vibrate);
		// The message is saved unchanged, accents included.
		assertEquals("<ordre>Révision n°1</ordre>", Hote.lire("Signature/XML/test.xml"));
		assertTrue(Hote.ouverte(GWDFFEN_OrdreDeService.WDActiviteFenetre.class));
		assertFalse(Hote.ouverte(GWDFFEN_signature.WDActiviteFenetre.class));
	}
}
