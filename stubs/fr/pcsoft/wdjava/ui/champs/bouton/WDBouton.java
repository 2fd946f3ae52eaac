// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A button: its label, a background and an image from the project's files; a click runs clicSurBoutonGauche. */
public class WDBouton extends WDChamp {
	private String m_sImage = "";
	private String m_sImageFond = "";

	public void clicSurBoutonGauche() {
	}

	@Override
	protected View creerVue(Context contexte) {
		Button bouton = texte(new Button(contexte));
		Drawable fond = image(m_sImageFond);
		if (fond != null) {
			bouton.setBackground(fond);
		}
		bouton.setCompoundDrawablesWithIntrinsicBounds(image(m_sImage), null, null, null);
		bouton.setOnClickListener(v -> {
			if (m_bEcouteClic) {
				clicSurBoutonGauche();
			}
		});
		return bouton;
	}

	public void setImage(String sImage, int nMode, int nEtats, int nOption, byte[] tabImage, Object o1, Object o2) {
		m_sImage = sImage;
	}

	public void setImageFond(String sImage, int nMode, int nOption, int nEtats, int nTransparence) {
		m_sImageFond = sImage;
	}

	public void setStyleLibelleRepos(int nCouleur, TextPaint police, int nOption, int nCouleurOmbre) {
		setStyleTexte(nCouleur, police);
	}

	public void setStyleLibelleSurvol(int nCouleur, TextPaint police, int nOption, int nCouleurOmbre) {
	}

	public void setStyleLibelleEnfonce(int nCouleur, TextPaint police, int nOption, int nCouleurOmbre) {
	}

	public void setCadreRepos(double[] cadre) {
	}

	public void setCadreSurvol(double[] cadre) {
	}

	public void setCadreEnfonce(double[] cadre) {
	}

	public void setImageFond9Images(int[] tabMode, int nGauche, int nHaut, int nDroite, int nBas) {
	}

	public void setImageEtat(int nEtats) {
	}

	public void setImageFondEtat(int nEtats) {
	}

	public void setTypeBouton(int nType) {
	}

	public void setTypeActionPredefinie(int nAction) {
	}

	public void setBoutonOnOff(boolean bOnOff) {
	}

	public void setLibelleVAlign(int nCadrage) {
	}

	public void setLibelleHAlign(int nCadrage) {
	}
}
