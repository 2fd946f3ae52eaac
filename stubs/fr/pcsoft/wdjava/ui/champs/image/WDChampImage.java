// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * An image that shows its drawing. A touch down runs appuiSurBoutonGauche, a move survolSouris
 * (once activerEcouteurMouvement was called), a lift relacheBoutonGauche, each with the touch
 * position in the image's pixels for sourisPosX and sourisPosY.
 */
public class WDChampImage extends WDChamp {
	private Bitmap m_dessin;

	public void appuiSurBoutonGauche() {
	}

	public void survolSouris() {
	}

	public void relacheBoutonGauche() {
	}

	@Override
	protected View creerVue(Context contexte) {
		ImageView vue = new ImageView(contexte);
		vue.setScaleType(ImageView.ScaleType.FIT_XY);
		vue.setOnTouchListener((v, evenement) -> {
			WDAPIDivers.setPositionSouris((int) evenement.getX(), (int) evenement.getY());
			switch (evenement.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					// The window's page must not scroll while a finger draws here.
					v.getParent().requestDisallowInterceptTouchEvent(true);
					appuiSurBoutonGauche();
					break;
				case MotionEvent.ACTION_MOVE:
					if (m_bEcouteMouvement) {
						survolSouris();
					}
					break;
				case MotionEvent.ACTION_UP:
					relacheBoutonGauche();
					break;
			}
			return true;
		});
		return vue;
	}

	/** Gives the image a blank white drawing of its size, and shows it. */
	public void creerDessin() {
		m_dessin = Bitmap.createBitmap(m_nLargeur, m_nHauteur, Bitmap.Config.ARGB_8888);
		m_dessin.eraseColor(Color.WHITE);
		((ImageView) m_vue).setImageBitmap(m_dessin);
	}

	public Bitmap getDessin() {
		return m_dessin;
	}

	public void setTransparence(int nTransparence) {
	}

	public void setParamImage(int nMode, int nOption, boolean bOption, int nDuree) {
	}

	public void setSymetrie(int nSymetrie) {
	}

	public void setZoneClicage(boolean bZone) {
	}

	public void setPCodeMultitouch(boolean bMultitouch) {
	}

	public void setChargementEnTacheDeFond(boolean bTacheDeFond) {
	}

	public void setOrientationExif(boolean bExif) {
	}

	public void setParamAnimation(int nType, int nSens, boolean b1, int nDuree, boolean b2, boolean b3) {
	}

	public void setAnimationInitiale(boolean bAnimation) {
	}
}
