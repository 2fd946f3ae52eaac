/*
 * Checks three starts: from the launcher, with port 8008 already taken, and from the boot
 * broadcast. Each test first stops whatever the last one left running, because the socket and the
 * receiving thread outlive a test. Hote then plays the host: it runs the main looper and starts
 * the activities the app asks for. Receiving threads are counted by their name,
 * NotificationsPersistantes.
 */
package com.calbetor.signature.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import android.app.Notification;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** The start from the launcher, and at boot. */
@RunWith(RobolectricTestRunner.class)
public class DemarrageTest {
	@Before
	public void nouveauProcessus() throws Exception {
		// Stops the socket and receiving thread left by an earlier test, which frees port 8008 for
		// the start below.
		Hote.arreterApplication();
	}

	private static long threadsDeReception() {
		// Counts live threads by name: 1 means exactly one receiving thread, 0 means the start
		// made none.
		return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("NotificationsPersistantes")).count();
	}

	@Test
	public void leLanceurPrepareLeStockageLanceLeServeurEtOuvreLaFenetrePrincipale() throws Exception {
		// The ini file must exist before the launcher runs, so that the address it holds is read.
		// The test then expects gsIpPC to be localhost.
		Hote.stockage("Signature").mkdirs();
		Files.write(Hote.stockage("Signature/Siganture.ini").toPath(), "[PC]\r\nAdresseIP=localhost\r\n".getBytes(StandardCharsets.UTF_8));
		GWDPSignature.WDLanceur lanceur = Robolectric.buildActivity(GWDPSignature.WDLanceur.class).setup().get();

		// The splash is read before pomper runs the looper, while the launcher is still showing
		// it: title first, version second, progress bar fourth.
		ViewGroup splash = (ViewGroup) lanceur.findViewById(android.R.id.content);
		ViewGroup ecran = (ViewGroup) splash.getChildAt(0);
		assertEquals("Signature", ((TextView) ecran.getChildAt(0)).getText().toString());
		assertEquals("Version 0.0.93.0", ((TextView) ecran.getChildAt(1)).getText().toString());
		assertTrue(ecran.getChildAt(3) instanceof ProgressBar);

		// Running the looper lets the launcher finish and start FEN_Principal's activity.
		Hote.pomper();
		assertTrue(lanceur.isFinishing());
		assertTrue(Hote.stockage("Signature/IMAGE").isDirectory());
		assertTrue(Hote.stockage("Signature/XML").isDirectory());
		assertEquals("localhost", GWDPSignature.vWD_gsIpPC.getString());
		assertTrue(Hote.ouverte(GWDFFEN_Principal.WDActiviteFenetre.class));
		// No PC has answered yet, so the network flag is still false.
		assertFalse(GWDPSignature.vWD_VG_ReseauConnecte.getBoolean());
		assertEquals(1, threadsDeReception());
		Notification lance = Hote.notification("Le logiciel Signature est lancé");
		// FLAG_ONGOING_EVENT marks a notification the user cannot dismiss.
		assertTrue((lance.flags & Notification.FLAG_ONGOING_EVENT) != 0);
		assertNull(Hote.dernierDialogue());

		// A second start keeps the one server and thread, which still answers after a message.
		Hote.demarrer();
		// Two messages in a row show that the thread loops back to read again. The OK message also
		// sets the network flag.
		Hote.envoyer("OK\tx");
		Hote.envoyer("OK\tx");
		assertEquals(1, threadsDeReception());
		assertTrue(GWDPSignature.vWD_VG_ReseauConnecte.getBoolean());
	}

	@Test
	public void lePort8008PrisDonneLErreurSansThreadNiNotification() throws Exception {
		// The other socket holds the port only while demarrer runs, and try-with-resources then
		// frees it. The failure therefore comes from the app's own attempt to open its server.
		try (ServerSocket autre = new ServerSocket(8008)) {
			Hote.demarrer();
		}
		assertEquals("Erreur lors de la création du serveur de socket", Hote.dernierDialogue());
		assertEquals(0, threadsDeReception());
		assertNull(Hote.notification("Le logiciel Signature est lancé"));
	}

	@Test
	public void auDemarrageDuTelephoneLeProjetDemarreSansFenetre() throws Exception {
		// The boot broadcast starts the server and its notification but opens no window.
		Hote.application().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		Hote.pomper();
		assertEquals(1, threadsDeReception());
		assertTrue(Hote.notification("Le logiciel Signature est lancé") != null);
		assertFalse(Hote.ouverte(GWDFFEN_Principal.WDActiviteFenetre.class));
	}
}
