// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** The activity of one window: the window is open while it lives. */
public abstract class WDActivite extends Activity {
	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WDProjet.setContexte(this);
		setContentView(getFenetre().ouvrir(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		WDProjet.setContexte(this);
	}

	@Override
	protected void onDestroy() {
		getFenetre().detacher(this);
		WDProjet.quitterActivite(this);
		super.onDestroy();
	}
}
