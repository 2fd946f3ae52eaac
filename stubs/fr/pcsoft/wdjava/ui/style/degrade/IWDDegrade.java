// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.ui.style.degrade;

import android.graphics.drawable.Drawable;

/** A colour gradient, drawn as a background. */
public interface IWDDegrade {
	Drawable creerDrawable();
}
