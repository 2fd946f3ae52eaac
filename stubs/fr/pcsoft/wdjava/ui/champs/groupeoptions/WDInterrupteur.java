// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A switch: a column of check boxes; get(n) is option n counted from 1. */
public class WDInterrupteur extends WDChamp {
	private final List<WDCaseACocher> m_listeOptions = new ArrayList<>();
	private String m_sImageCoche = "";

	public void initialiserSousObjets() {
	}

	public void ajouterOption(WDCaseACocher option) {
		option.setFenetre(m_fenetre);
		m_listeOptions.add(option);
		option.initialiserObjet();
	}

	public void positionnerOptions() {
	}

	/** Runs on each toggle once activerEcouteurModification was called. */
	public void modification() {
	}

	@Override
	public WDObjet get(int nOption) {
		return m_listeOptions.get(nOption - 1);
	}

	/** True when an option is ticked. */
	@Override
	public boolean getBoolean() {
		for (WDCaseACocher option : m_listeOptions) {
			if (option.getValeur().getBoolean()) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected View creerVue(Context contexte) {
		LinearLayout vue = new LinearLayout(contexte);
		vue.setOrientation(LinearLayout.VERTICAL);
		for (WDCaseACocher option : m_listeOptions) {
			CheckBox caseACocher = (CheckBox) option.getVue();
			Drawable coche = image(m_sImageCoche);
			if (coche != null) {
				caseACocher.setButtonDrawable(coche);
			}
			caseACocher.setOnCheckedChangeListener((v, bCoche) -> {
				if (m_bEcouteModification) {
					modification();
				}
			});
			vue.addView(caseACocher);
		}
		return vue;
	}

	public void setImageCoche(String sImage, int nEtats) {
		m_sImageCoche = sImage;
	}

	public void setRectCompPrincipal(int nX, int nY, int nLargeur, int nHauteur) {
	}

	public void setParamOptions(boolean b1, int n, boolean b2, boolean b3, boolean b4) {
	}

	public void setCadreInterne(double[] cadre) {
	}

	public void setParamAnimationChamp(int nEvenement, int nAnimation, int nDuree) {
	}
}
