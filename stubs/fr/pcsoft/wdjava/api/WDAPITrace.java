// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.api;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

import android.util.Log;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDAPITrace {
	private static String ms_sFichier;

	/** Sends the later trace lines to a file, appended. */
	public static void traceDebut(int nDestination, String sFichier) {
		// nDestination is ignored, so lines always go to the file, whereas the runtime's
		// traceDebut routes them by it.
		ms_sFichier = sFichier;
	}

	/** One trace line: to the file given to traceDebut, else to the device's log. */
	public static synchronized void trace(WDObjet ligne) {
		if (ms_sFichier == null) {
			Log.i("Trace", ligne.getString());
			return;
		}
		try {
			Files.write(Paths.get(ms_sFichier), (ligne.getString() + "\r\n").getBytes(StandardCharsets.UTF_8),
				StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		} catch (IOException e) {
			WDAPIVM.echec(e);
		}
	}
}
