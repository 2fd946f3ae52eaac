// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/**
 * The MAIN/LAUNCHER activity: shows the splash screen, starts the project and opens its first
 * window, unless the intent carries EXTRA_BOOT_START; then it finishes.
 */
public abstract class WDAbstractLanceur extends Activity {
	public abstract Class<? extends WDProjet> getClasseProjet();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WDProjet.setContexte(this);
		setContentView(creerSplashScreen());
		// The splash screen shows first; the project starts on the next turn of the main loop.
		new Handler(Looper.getMainLooper()).post(this::lancerProjet);
	}

	private View creerSplashScreen() {
		IWDSplashScreen splash;
		try {
			splash = (IWDSplashScreen) Class.forName(getClasseProjet().getPackage().getName() + ".WDSplashScreenGen").getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		LinearLayout vue = new LinearLayout(this);
		vue.setOrientation(LinearLayout.VERTICAL);
		vue.setGravity(Gravity.CENTER);
		IWDDegrade degrade = splash.getFondDegrade();
		if (degrade != null) {
			vue.setBackground(degrade.creerDrawable());
		} else {
			vue.setBackgroundColor(WDChamp.versARGB(splash.getCouleurFond()));
		}
		for (int nIdTexte : new int[] {splash.getIdNomApplication(), splash.getIdInfoVersion(), splash.getIdMessageChargement()}) {
			TextView texte = new TextView(this);
			texte.setText(nIdTexte);
			texte.setTextColor(WDChamp.versARGB(splash.getCouleurLibelle()));
			texte.setGravity(Gravity.CENTER);
			vue.addView(texte);
		}
		if (splash.isAvecAnimationChargement()) {
			vue.addView(new ProgressBar(this));
		}
		return vue;
	}

	private void lancerProjet() {
		WDProjet projet;
		try {
			projet = getClasseProjet().getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		projet.declarerRessources();
		projet.initCollections();
		projet.trtInitProjet();
		if (!getIntent().getBooleanExtra("EXTRA_BOOT_START", false)) {
			WDAPIFenetre.ouvreFille(projet.getFenetre(projet.getNomPremiereFenetre()));
		}
		finish();
	}
}
