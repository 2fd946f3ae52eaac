// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.widget.CheckBox;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** One option of a switch: its value says whether it is ticked. */
public class WDCaseACocher extends WDChamp {
	@Override
	protected View creerVue(Context contexte) {
		return texte(new CheckBox(contexte));
	}

	@Override
	public WDObjet getValeur() {
		return new WDBooleen(((CheckBox) m_vue).isChecked());
	}

	public void setStyleLibelleOption(int nCouleur, TextPaint police) {
		setStyleTexte(nCouleur, police);
	}

	public void setHauteurOption(int nHauteur) {
	}
}
