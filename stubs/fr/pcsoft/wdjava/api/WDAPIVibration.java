// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.api;

import android.os.VibrationEffect;
import android.os.Vibrator;

import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDAPIVibration {
	/** A brief vibration, half a second. */
	public static void vibrationDeclenche() {
		WDProjet.surThreadPrincipal(() -> WDProjet.getContexte().getSystemService(Vibrator.class)
			.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE)));
	}
}
