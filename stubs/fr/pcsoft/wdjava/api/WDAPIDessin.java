// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.api;

import java.io.FileOutputStream;
import java.io.IOException;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;

/** Drawing into an image control, the target that dDebutDessin sets. */
public class WDAPIDessin {
	private static WDChampImage ms_cible;

	/** A blank white drawing of the image's size becomes the target. */
	public static void dDebutDessin(WDChampImage image) {
		image.creerDessin();
		ms_cible = image;
	}

	public static void dFinDessin(WDChampImage image) {
		if (ms_cible == image) {
			ms_cible = null;
		}
	}

	/** A line of that colour (0xBBGGRR) and width, with round ends, so that a point is a dot. */
	public static void dLigne(int nX1, int nY1, int nX2, int nY2, WDObjet couleur, int nEpaisseur) {
		Paint crayon = new Paint();
		crayon.setColor(WDChamp.versARGB(couleur.getInt()));
		crayon.setStrokeWidth(nEpaisseur);
		crayon.setStrokeCap(Paint.Cap.ROUND);
		new Canvas(ms_cible.getDessin()).drawLine(nX1, nY1, nX2, nY2, crayon);
		ms_cible.getVue().invalidate();
	}

	/** Writes the image's drawing as PNG; says whether it did. */
	public static WDObjet dSauveImagePNG(WDChampImage image, String sChemin) {
		try (FileOutputStream fichier = new FileOutputStream(sChemin)) {
			return new WDBooleen(image.getDessin().compress(Bitmap.CompressFormat.PNG, 100, fichier));
		} catch (IOException e) {
			return WDAPIVM.echec(e);
		}
	}
}
