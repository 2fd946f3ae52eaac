/*
 * Plays the Android host under Robolectric. Every activity started goes through lancer, which
 * builds and sets it up and keeps its controller in ms_activites. pomper drains the main looper,
 * launches the next activity the app asked for and destroys those that are finishing. Everything
 * runs on the test thread, so nothing the app posts runs until pomper is called; lancer and
 * envoyer call it themselves. The other helpers read what the app left behind: notifications, the
 * last dialog, storage files and gtabOrdreService. Call arreterApplication before each test,
 * because the socket, the thread and the activity list are static.
 */
package com.calbetor.signature.wdgen;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;


import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;

/**
 * Robolectric's part as the app's host, for the tests and for a run by hand: it starts the
 * launcher and each activity the app asks for, destroys those that finish, and keeps the main
 * looper going. Run by hand, its one test keeps the app running and prints what it shows:
 * mvn test -Dtest=Hote -Dsecondes=300 -Dstockage=target/stockage
 */
@RunWith(RobolectricTestRunner.class)
public class Hote {
	/**
	 * Holds the controller of every activity started, including destroyed ones. ouverte skips the
	 * destroyed ones, and arreterApplication empties the list.
	 */
	private static final List<ActivityController<? extends Activity>> ms_activites = new ArrayList<>();
	/**
	 * Set only by executer, so tests run without printing.
	 */
	private static boolean ms_bAffiche;

	/** What ending the process would do: the receiving thread stops and port 8008 is freed. */
	static void arreterApplication() throws InterruptedException {
		// Does this only when the socket exists; otherwise there is no server to close.
		if (WDAPISocket.socketExiste("TSPverSigne").getBoolean()) {
			GWDPSignature.vWD_VG_ThreadActif.setValeur(false);
			WDAPISocket.socketFerme("TSPverSigne");
		}
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getName().equals("NotificationsPersistantes")) {
				// Waits up to 5 seconds for each receiving thread. join returns after that time
				// even if the thread is still running.
				thread.join(5000);
			}
		}
		ms_activites.clear();
	}

	/** Starts the app from its launcher, as a tap on its icon does. */
	static void demarrer() {
		lancer(new Intent(application(), GWDPSignature.WDLanceur.class));
	}

	@SuppressWarnings("unchecked")
	static void lancer(Intent intention) {
		try {
			// The intent names its activity by class name. A name missing from the class path
			// becomes an IllegalStateException.
			Class<? extends Activity> classe = (Class<? extends Activity>) Class.forName(intention.getComponent().getClassName());
			if (ms_bAffiche) {
				// Window activities are nested classes named WDActiviteFenetre, so the window's
				// name is the enclosing class's name less its first four letters:
				// GWDFFEN_OrdreDeService prints as FEN_OrdreDeService. Any other class prints as
				// the launcher.
				System.out.println(classe.getSimpleName().equals("WDActiviteFenetre") ? "Fenêtre ouverte : " + classe.getEnclosingClass().getSimpleName().substring(4) : "Lanceur");
			}
			// setup takes the activity through create, start and resume. The controller is kept so
			// that pomper can destroy the activity later.
			ms_activites.add(Robolectric.buildActivity(classe, intention).setup());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		// Runs the looper at once, so whatever the new activity queues, including a further start,
		// happens before lancer returns.
		pomper();
	}

	/** Runs what waits on the main looper, starts the activities asked for, destroys the finished ones. */
	static void pomper() {
		// idle runs every task that is due on the main looper now.
		shadowOf(Looper.getMainLooper()).idle();
		// Only one started activity is taken per call, but lancer calls pomper again, so a chain
		// of starts is followed to its end.
		Intent intention = shadowOf(application()).getNextStartedActivity();
		if (intention != null) {
			lancer(intention);
		}
		for (ActivityController<? extends Activity> activite : ms_activites) {
			// isDestroyed keeps a finishing activity from being destroyed a second time on later
			// calls.
			if (activite.get().isFinishing() && !activite.get().isDestroyed()) {
				activite.pause().stop().destroy();
			}
		}
	}

	static boolean ouverte(Class<? extends Activity> classe) {
		// An activity counts as open from setup until pomper destroys it, so a finishing activity
		// that has not been pumped yet still counts.
		return ms_activites.stream().anyMatch(a -> classe.isInstance(a.get()) && !a.get().isDestroyed());
	}

	/** The PC: sends a message to the app's port 8008 and waits until the app has read it and closed. */
	static void envoyer(String sMessage) throws IOException {
		try (Socket pc = new Socket("127.0.0.1", 8008)) {
			// A 10-second read timeout keeps a silent app from hanging the test: read then throws
			// SocketTimeoutException.
			pc.setSoTimeout(10000);
			pc.getOutputStream().write(sMessage.getBytes(StandardCharsets.UTF_8));
			// Half-closes the connection, so the app reads end of stream right after the message.
			pc.shutdownOutput();
			// Blocks until the app sends a byte or closes its side, so the message has been
			// handled when this returns.
			pc.getInputStream().read();
		}
		// Pumping runs what the message posted to the main thread, such as opening a window.
		pomper();
	}

	static Notification notification(String sTitre) {
		for (Notification notification : shadowOf(application().getSystemService(NotificationManager.class)).getAllNotifications()) {
			// The title must match exactly. The first match is returned, or null if there is none.
			if (sTitre.equals(notification.extras.getString(Notification.EXTRA_TITLE))) {
				return notification;
			}
		}
		return null;
	}

	static File stockage(String sChemin) {
		// Robolectric's external storage directory, which executer points at -Dstockage.
		return new File(Environment.getExternalStorageDirectory(), sChemin);
	}

	/** A file of the app's storage, read as UTF-8. */
	static String lire(String sChemin) throws IOException {
		return new String(Files.readAllBytes(stockage(sChemin).toPath()), StandardCharsets.UTF_8);
	}

	static String dernierDialogue() {
		AlertDialog dialogue = ShadowAlertDialog.getLatestAlertDialog();
		// Returns null when no alert dialog has been shown.
		return dialogue == null ? null : shadowOf(dialogue).getMessage().toString();
	}

	/** gtabOrdreService as "key=value" pairs, in their order. */
	static String tableau() {
		// Walks the associative array's elements in their stored order. An empty array gives the
		// empty string.
		return ((WDTableauAssociatif) GWDPSignature.vWD_gtabOrdreService).getElements().entrySet().stream()
			.map(e -> e.getKey() + "=" + e.getValue().getString()).collect(Collectors.joining(" "));
	}

	static Application application() {
		return RuntimeEnvironment.getApplication();
	}

	/** The run by hand: the app for -Dsecondes, its storage in -Dstockage. */
	@Test
	public void executer() throws Exception {
		// Defaults to target/stockage under the working directory.
		Path stockage = Paths.get(System.getProperty("stockage", "target/stockage")).toAbsolutePath();
		stockage.toFile().mkdirs();
		ShadowEnvironment.setExternalStorageDirectory(stockage);
		System.out.println("Stockage de l'application : " + stockage);
		ms_bAffiche = true;
		demarrer();
		Set<Notification> notificationsVues = new HashSet<>();
		AlertDialog dernierDialogue = null;
		// The loop stops -Dsecondes seconds after it starts, 60 by default, and pumps every 50 ms.
		// For example, 300 stops it 300000 ms after the start.
		for (long nFin = System.currentTimeMillis() + 1000 * Long.getLong("secondes", 60); System.currentTimeMillis() < nFin; Thread.sleep(50)) {
			pomper();
			for (Notification notification : shadowOf(application().getSystemService(NotificationManager.class)).getAllNotifications()) {
				// Set.add returns false for a notification already seen, so each one prints only
				// once.
				if (notificationsVues.add(notification)) {
					System.out.println("Notification : " + notification.extras.getString(Notification.EXTRA_TITLE) + " — " + notification.extras.getString(Notification.EXTRA_TEXT));
				}
			}
			// Compares by reference, so a new dialog prints even when its message is the same as
			// the last one.
			if (ShadowAlertDialog.getLatestAlertDialog() != dernierDialogue) {
				dernierDialogue = ShadowAlertDialog.getLatestAlertDialog();
				System.out.println("Dialogue : " + dernierDialogue());
			}
		}
	}
}
