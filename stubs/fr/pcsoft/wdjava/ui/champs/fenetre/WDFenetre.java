// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import java.util.HashMap;
import java.util.Map;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A window: open while its activity lives, its controls placed on a scrolling page. */
public abstract class WDFenetre extends WDChamp {
	private final Map<String, WDObjet> m_mapVariablesGlobales = new HashMap<>();
	private Activity m_activite;
	private int m_nCouleurFond = 0xFFFFFF;

	/** Builds the window in its activity: controls, globals, then its init code. */
	public View ouvrir(Activity activite) {
		m_activite = activite;
		m_vue = creerVue(activite);
		creerChamps();
		initialiserObjet();
		declarerGlobale(null);
		init();
		ScrollView page = new ScrollView(activite);
		page.addView(m_vue);
		return page;
	}

	public void fermer() {
		if (m_activite != null) {
			m_activite.finish();
		}
	}

	public void detacher(Activity activite) {
		if (m_activite == activite) {
			m_activite = null;
		}
	}

	public Activity getActivite() {
		return m_activite;
	}

	public void checkOuverture() {
		if (m_activite == null) {
			throw new IllegalStateException("La fenêtre " + m_sNom + " n'est pas ouverte");
		}
	}

	public WDFenetre getWDFenetreThis() {
		return this;
	}

	@Override
	protected View creerVue(Context contexte) {
		return new FrameLayout(contexte);
	}

	@Override
	public void terminerInitialisation() {
		m_vue.setBackgroundColor(versARGB(m_nCouleurFond));
		m_vue.setMinimumWidth(m_nLargeur);
		m_vue.setMinimumHeight(m_nHauteur);
	}

	public void ajouter(String sNom, WDChamp champ) {
		champ.placer((ViewGroup) m_vue);
	}

	public void declarerGlobale(WDObjet[] tabParam) {
	}

	public void declarerGlobale(WDObjet[] tabParam, int nNbVariablesLocales, int nNbParametres) {
	}

	public void ajouterVariableGlobale(String sNom, WDObjet valeur) {
		m_mapVariablesGlobales.put(sNom, valeur);
	}

	public void init() {
	}

	protected abstract void creerChamps();

	public void setCouleurFond(int nCouleur) {
		m_nCouleurFond = nCouleur;
	}

	public void setCouleur(int nCouleur) {
	}

	public void setTitre(String sTitre) {
	}

	public void setPositionFenetre(int nPosition) {
	}

	public void setGFI(boolean bGFI) {
	}

	public void setAnimationFenetre(int nAnimation) {
	}

	public void setImageFond(String sImage, int nMode, int nOption, int nTransparence) {
	}

	public void setCouleurTexteAutomatique(int nCouleur) {
	}

	public void setCouleurBarreSysteme(int nCouleur) {
	}

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	public abstract boolean isUniteAffichageLogique();

	public abstract int getModeContexteHF();

	public abstract int getModeActionBar();

	public abstract boolean isMaximisee();

	public abstract boolean isAvecBarreDeTitre();

	public abstract int getModeBarreSysteme();

	public abstract boolean isAvecAscenseurAuto();

	public abstract boolean isThemeDark();

	public abstract boolean isMasquageAutomatiqueActionBar();

	public abstract String getNomGabarit();
}
