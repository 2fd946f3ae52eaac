// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The stand-in's own base of the windows and their controls. Setters keep what the control shows
 * (name, text, place, size, text colour and font); the view is made once the control's
 * initialisation ends. Setters of a design-time look only are left empty.
 */
public abstract class WDChamp extends WDObjet {
	protected WDFenetre m_fenetre;
	protected View m_vue;
	protected String m_sNom = "";
	protected String m_sLibelle = "";
	protected int m_nX, m_nY, m_nLargeur, m_nHauteur;
	protected boolean m_bEcouteClic, m_bEcouteMouvement, m_bEcouteModification;
	private int m_nCouleurTexte;
	private TextPaint m_police;

	/** A colour of the runtime, 0xBBGGRR, as Android's opaque ARGB. */
	public static int versARGB(int nCouleur) {
		return 0xFF000000 | (nCouleur & 0xFF) << 16 | nCouleur & 0xFF00 | nCouleur >> 16 & 0xFF;
	}

	protected abstract View creerVue(Context contexte);

	public void initialiserObjet() {
	}

	public void activerEcoute() {
	}

	public void terminerInitialisation() {
		m_vue = creerVue(m_fenetre.getActivite());
	}

	public View getVue() {
		return m_vue;
	}

	/** Adds the view to a window's view, at the control's initial position and size. */
	public void placer(ViewGroup conteneur) {
		FrameLayout.LayoutParams placement = new FrameLayout.LayoutParams(m_nLargeur, m_nHauteur);
		placement.leftMargin = m_nX;
		placement.topMargin = m_nY;
		conteneur.addView(m_vue, placement);
	}

	public void setFenetre(WDFenetre fenetre) {
		m_fenetre = fenetre;
	}

	public void setNom(String sNom) {
		m_sNom = sNom;
	}

	public void setLibelle(String sLibelle) {
		m_sLibelle = sLibelle;
	}

	public void setPositionInitiale(int nX, int nY) {
		m_nX = nX;
		m_nY = nY;
	}

	public void setTailleInitiale(int nLargeur, int nHauteur) {
		m_nLargeur = nLargeur;
		m_nHauteur = nHauteur;
	}

	public void activerEcouteurClic() {
		m_bEcouteClic = true;
	}

	public void activerEcouteurMouvement() {
		m_bEcouteMouvement = true;
	}

	public void activerEcouteurModification() {
		m_bEcouteModification = true;
	}

	/** A font: family, size (its absolute value, in sp) and style (1 bold, 2 italic). */
	public TextPaint creerPolice_GEN(String sFamille, double dTaille, int nStyle) {
		TextPaint police = new TextPaint();
		police.setTypeface(Typeface.create(sFamille, nStyle & Typeface.BOLD_ITALIC));
		police.setTextSize((float) Math.abs(dTaille));
		return police;
	}

	protected void setStyleTexte(int nCouleur, TextPaint police) {
		m_nCouleurTexte = nCouleur;
		m_police = police;
	}

	/** The text view with the control's text, colour and font. */
	protected <T extends TextView> T texte(T vue) {
		vue.setText(m_sLibelle);
		if (m_police != null) {
			vue.setTypeface(m_police.getTypeface());
			vue.setTextSize(TypedValue.COMPLEX_UNIT_SP, m_police.getTextSize());
		}
		colorer(vue);
		return vue;
	}

	private void colorer(View vue) {
		if (vue instanceof TextView) {
			((TextView) vue).setTextColor(versARGB(m_nCouleurTexte));
		} else if (vue instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++) {
				colorer(((ViewGroup) vue).getChildAt(i));
			}
		}
	}

	/** The drawable of one of the project's associated files, or null. */
	protected Drawable image(String sChemin) {
		int nId = m_fenetre.getProjet().getIdFichierAssocie(sChemin);
		return nId == 0 ? null : m_fenetre.getActivite().getDrawable(nId);
	}

	/** PROP_ETAT 0 enables the control, any other state disables it; PROP_COULEUR colours its text. */
	@Override
	public void setProp(EWDPropriete prop, int nValeur) {
		if (prop == EWDPropriete.PROP_ETAT) {
			m_vue.setEnabled(nValeur == 0);
		} else if (prop == EWDPropriete.PROP_COULEUR) {
			m_nCouleurTexte = nValeur;
			colorer(m_vue);
		} else {
			super.setProp(prop, nValeur);
		}
	}

	public void setStyleLibelle(int nCouleur, TextPaint police, int nCouleurFond, int nOption, int nCouleurOmbre) {
		setStyleTexte(nCouleur, police);
	}

	public void setQuid(long nQuid) {
	}

	public void setChecksum(String sChecksum) {
	}

	public void setType(int nType) {
	}

	public void setBulle(String sBulle) {
	}

	public void setMenuContextuelSysteme() {
	}

	public void setCurseurSouris(int nCurseur) {
	}

	public void setNote(String sNote, String sNoteTraduite) {
	}

	public void setTailleMin(int nLargeur, int nHauteur) {
	}

	public void setTailleMax(int nLargeur, int nHauteur) {
	}

	public void setVisibleInitial(boolean bVisible) {
	}

	public void setPersistant(boolean bPersistant) {
	}

	public void setNavigable(boolean bNavigable) {
	}

	public void setEtatInitial(int nEtat) {
	}

	public void setPlan(int nPlan) {
	}

	public void setAltitude(int nAltitude) {
	}

	public void setAncrageInitial(int nAncrage, int nX, int nY, int nLargeur, int nHauteur, int nOption) {
	}

	public void setNumTab(int nNumTab) {
	}

	public void setLettreAppel(int nLettre) {
	}

	public void setTauxParallaxe(int nX, int nY) {
	}

	public void setPresenceLibelle(boolean bPresence) {
	}

	public void setValeurInitiale(String sValeur) {
	}

	public void setCadreExterieur(double[] cadre, int nGauche, int nHaut, int nDroite, int nBas) {
	}
}
