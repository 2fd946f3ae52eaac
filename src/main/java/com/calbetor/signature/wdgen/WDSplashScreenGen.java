/*
 * Supplies fixed splash screen settings. The title, version and loading message come from string
 * resources, and the loading animation is on. The image, logo and plain background colour ids are
 * 0, and the background is a gradient built by WDDegradeFactory.
 */
package com.calbetor.signature.wdgen;

import com.calbetor.signature.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

public class WDSplashScreenGen implements IWDSplashScreen
{
	@Override
	public int getIdImageFond()
	{
		return 0;
	}

	@Override
	public int getModeAffichageImageFond()
	{
		return 0;
	}

	@Override
	public int getIdNomApplication()
	{
		return R.string.splashscreen_title;
	}

	@Override
	public int getIdInfoVersion()
	{
		return R.string.splashscreen_version;
	}

	@Override
	public int getIdLogo()
	{
		return 0;
	}

	@Override
	public boolean isAvecAnimationChargement()
	{
		return true;
	}

	@Override
	public int getIdMessageChargement()
	{
		return R.string.splashscreen_message;
	}

	@Override
	public int getCouleurLibelle()
	{
		return 0x656565;
	}

	@Override
	public int getCouleurFond()
	{
		return 0;
	}

	@Override
	public IWDDegrade getFondDegrade()
	{
		// Passes three colour stops whose first and last are equal, together with 90 and a
		// one-element array holding 50, to the factory.
		return WDDegradeFactory.creerDegrade_GEN(new int[] {0xB4B4B4,0xFFFFFF,0xB4B4B4},90, new int[] {50});
	}
}
