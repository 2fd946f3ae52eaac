// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A text. */
public class WDLibelle extends WDChamp {
	@Override
	protected View creerVue(Context contexte) {
		return texte(new TextView(contexte));
	}

	public void setStyleLibelle(int nCouleur, int nCouleurFond, TextPaint police, int nOption, int nOption2, int nCouleurOmbre) {
		setStyleTexte(nCouleur, police);
	}

	public void setTypeSaisie(int nType) {
	}

	public void setMasqueSaisie(WDObjet masque) {
	}

	public void setCadrageHorizontal(int nCadrage) {
	}

	public void setCadrageVertical(int nCadrage) {
	}

	public void setEllipse(int nEllipse) {
	}
}
