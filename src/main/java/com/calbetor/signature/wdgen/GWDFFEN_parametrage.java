/*
 * Builds a settings window that has no controls. It uses the same size, template and display
 * overrides as FEN_Principal and FEN_OrdreDeService. Its project, element set and activity all
 * resolve through the GWDPSignature singleton, like those of the other windows.
 */
package com.calbetor.signature.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Settings window. It is registered with the project; it has no controls and nothing opens it.
 */
public class GWDFFEN_parametrage extends WDFenetre
{
  @Override
  public void declarerGlobale(WDObjet[] vWD_pParam) {
    super.declarerGlobale(vWD_pParam, 0, 0);
  }

  @Override
  public void activerEcoute() {
  }

  /**
   * There are no controls, so nothing is built.
   */
  @Override
  protected void creerChamps() {
  }

  @Override
  public void initialiserObjet() {
    super.setNom("FEN_parametrage");
    super.setType(1);
    this.setCouleurFond(0xffffff);
    this.setPositionInitiale(0, 0);
    // The same 320 by 533 design size as the other windows.
    this.setTailleInitiale(320, 533);
    this.setTitre("Paramétrage");
    this.setVisibleInitial(true);

    // The override is empty, so nothing is listened to.
    activerEcoute();

    super.terminerInitialisation();
  }

  @Override
  public boolean isUniteAffichageLogique() {
    return false;
  }

  @Override
  public WDProjet getProjet() {
    return GWDPSignature.getInstance();
  }

  @Override
  public IWDEnsembleElement getEnsemble() {
    return GWDPSignature.getInstance();
  }

  public static class WDActiviteFenetre extends WDActivite {
    @Override
    protected WDFenetre getFenetre() {
      // Takes the one shared window from the singleton's mWD_FEN_parametrage field.
      return GWDPSignature.getInstance().mWD_FEN_parametrage;
    }
  }

  @Override
  public int getModeContexteHF() {
    return 1;
  }

  @Override
  public int getModeActionBar() {
    return 0;
  }

  @Override
  public boolean isMaximisee() {
    // The same display choices as the other windows: maximised, with no title bar, automatic
    // scrolling and no dark theme.
    return true;
  }

  @Override
  public boolean isAvecBarreDeTitre() {
    return false;
  }

  @Override
  public int getModeBarreSysteme() {
    return 0;
  }

  @Override
  public boolean isAvecAscenseurAuto() {
    return true;
  }

  @Override
  public boolean isThemeDark() {
    return false;
  }

  @Override
  public boolean isMasquageAutomatiqueActionBar() {
    return false;
  }

  @Override
  public String getNomGabarit() {
    return "200 ACTIVANDROID 5#WM";
  }
}
