/*
 * Shows a maximised window where the user ticks acceptance of the general terms of sale (CGV) and
 * three legal notices before signing. creerChamps constructs the four controls, then
 * initialiserObjet sets up the window and initialises and registers each control by name before
 * finishing initialisation. When Valider is clicked, it stops unless the CGV box is ticked. It
 * then writes 1 or 0 into the shared GWDPSignature.vWD_gtabOrdreService table for eight
 * specific-request boxes read from the order-of-service window and this window's four boxes, and
 * opens the signature window as a sister window. Both windows and that table are reached through
 * the GWDPSignature singleton.
 */
package com.calbetor.signature.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_ConditionGene extends WDFenetre
{
  /**
   * Control fields stay null until creerChamps runs. The click handler reads mWD_INT_CGV and
   * mWD_INT_Mentions_Legales through these fields, so they must keep pointing at the registered
   * instances.
   */
  public GWDBTN_Valider mWD_BTN_Valider;
  public GWDINT_CGV mWD_INT_CGV;
  public GWDINT_Mentions_Legales mWD_INT_Mentions_Legales;
  public GWDLIB_Libelle3 mWD_LIB_Libelle3;

  @Override
  public void declarerGlobale(WDObjet[] vWD_pParam) {
    super.declarerGlobale(vWD_pParam, 0, 0);
  }

  /**
   * The window itself enables no listeners. Events are enabled per control, by the button's click
   * listener and the CGV switch's modification listener.
   */
  @Override
  public void activerEcoute() {
  }

  @Override
  protected void creerChamps() {
    // Controls are only constructed here, and initialiserObjet calls methods on every one of these
    // fields, so creerChamps must have run before initialiserObjet.
    mWD_INT_CGV = new GWDINT_CGV();
    mWD_INT_Mentions_Legales = new GWDINT_Mentions_Legales();
    mWD_LIB_Libelle3 = new GWDLIB_Libelle3();
    mWD_BTN_Valider = new GWDBTN_Valider();
  }

  @Override
  public void initialiserObjet() {
    super.setQuid(2658702756317293712L);
    super.setChecksum("788720891");
    super.setNom("FEN_ConditionGene");
    super.setType(1);
    this.setBulle("");
    this.setMenuContextuelSysteme();
    this.setCurseurSouris(0);
    this.setNote("","");
    this.setCouleur(0);
    this.setCouleurFond(0xffffff);
    this.setPositionInitiale(0, 0);
    // The controls are stacked vertically inside this 320 by 757 area. CGV runs from 5 to 127 and
    // the notices from 129 to 603. The label runs from 633 to 681 and the button from 689 to 755,
    // which leaves it just inside the 757 height.
    this.setTailleInitiale(320, 757);
    this.setTitre("Ordre de sevice");
    this.setTailleMin(-1, -1);
    this.setTailleMax(20000, 20000);
    this.setVisibleInitial(true);
    this.setPositionFenetre(3);
    this.setPersistant(true);
    this.setGFI(true);
    this.setAnimationFenetre(0);
    this.setImageFond("", 4, 0, 1);
    this.setCouleurTexteAutomatique(0xf4000000);
    this.setCouleurBarreSysteme(0xff000001);

    // The window-level activerEcoute is empty, so this call enables nothing. Each control enables
    // its own listeners in its own initialiserObjet.
    activerEcoute();
    // Each control is configured before it is added, and the name passed to ajouter matches that
    // control's own setNom string, including the accented LIB_Libellé3. Changing one without the
    // other makes the two names differ.
    mWD_INT_CGV.initialiserObjet();
    super.ajouter("INT_CGV", mWD_INT_CGV);
    mWD_INT_Mentions_Legales.initialiserObjet();
    super.ajouter("INT_Mentions_Legales", mWD_INT_Mentions_Legales);
    mWD_LIB_Libelle3.initialiserObjet();
    super.ajouter("LIB_Libellé3", mWD_LIB_Libelle3);
    mWD_BTN_Valider.initialiserObjet();
    super.ajouter("BTN_Valider", mWD_BTN_Valider);

    // This runs only after all four controls are added, so the window finishes initialisation with
    // its full set of children.
    super.terminerInitialisation();
  }

  @Override
  public boolean isUniteAffichageLogique() {
    return false;
  }

  @Override
  public WDProjet getProjet() {
    // The project and the element set are both the GWDPSignature singleton, the same object that
    // holds the windows.
    return GWDPSignature.getInstance();
  }

  @Override
  public IWDEnsembleElement getEnsemble() {
    // Returns the same singleton as getProjet, so project lookups and element-set lookups go to
    // one object.
    return GWDPSignature.getInstance();
  }

  /**
   * The activity resolves its window through the singleton's mWD_FEN_ConditionGene field, so it
   * works on the instance stored there rather than creating one.
   */
  public static class WDActiviteFenetre extends WDActivite {
    @Override
    protected WDFenetre getFenetre() {
      return GWDPSignature.getInstance().mWD_FEN_ConditionGene;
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

  /**
   * The window reports itself as maximised, with no title bar but with automatic scrollbars. This
   * keeps the 757-unit-tall layout reachable when the screen is shorter.
   */
  @Override
  public boolean isMaximisee() {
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

  /**
   * The button is an inner class, so its click handler reaches the enclosing window's control
   * fields directly.
   */
  class GWDBTN_Valider extends WDBouton
  {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();

      this.setFenetre(GWDFFEN_ConditionGene.this.getWDFenetreThis());
      this.setQuid(2658702756317752464L);
      this.setChecksum("781291458");
      this.setNom("BTN_Valider");
      this.setType(4);
      this.setBulle("");
      this.setLibelle("Valider");
      this.setMenuContextuelSysteme();
      this.setNote("","");
      this.setCurseurSouris(0);
      this.setNavigable(true);
      this.setEtatInitial(0);
      this.setPositionInitiale(2, 689);
      this.setTailleInitiale(316, 66);
      this.setPlan(0);
      this.setImageEtat(1);
      this.setImageFondEtat(5);
      this.setTailleMin(0, 0);
      this.setTailleMax(0x07ffffff, 0x07ffffff);
      this.setVisibleInitial(true);
      this.setAltitude(4);
      this.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
      // The tab order is CGV (1), then the legal notices (2), then this button (3).
      this.setNumTab(3);
      this.setLettreAppel(0xffff);
      this.setTypeBouton(1);
      this.setTypeActionPredefinie(0);
      this.setBoutonOnOff(false);
      this.setTauxParallaxe(0, 0);
      this.setLibelleVAlign(1);
      this.setLibelleHAlign(1);
      this.setPresenceLibelle(true);
      this.setImage("", 0, 1, 1, null, null, null);
      this.setStyleLibelleRepos(0x333333, creerPolice_GEN("Roboto",-15D,1),0,0x808080);
      this.setStyleLibelleSurvol(0x333333, creerPolice_GEN("Roboto",-15D,1),0,0x808080);
      this.setStyleLibelleEnfonce(0x333333, creerPolice_GEN("Roboto",-15D,1),0,0x808080);
      this.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, -1, 0xbfbfbf, 0xd4bc00, 2D, 2D, 1, 1));
      this.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, -1, 0xbfbfbf, 0xd4bc00, 2D, 2D, 1, 1));
      this.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, -1, 0xbfbfbf, 0xd4bc00, 2D, 2D, 1, 1));
      this.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,20);
      this.setImageFond("C:\\Mes Projets Mobile\\Signature\\ActivAndroid 5_Btn_Media_OK.png?E5_3NP_20_10_10_10",1,0,2,1);

      activerEcoute();

      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {
      // Only the click listener is enabled. That is what lets clicSurBoutonGauche run when the
      // button is tapped.
      super.activerEcouteurClic();
    }

    @Override
    public void clicSurBoutonGauche() {
      // The base click behaviour runs first, before any validation or writing to the shared table.
      super.clicSurBoutonGauche();
      // get(1) is the CGV switch's only option, since indices are one-based. If it is unticked, an
      // error is shown and the switch's colour property is set to 255. The method then returns
      // before any flag is written or the signature window opens, so the table keeps whatever
      // values it held before.
      if (mWD_INT_CGV.get(1).getValeur().getBoolean()==false){
        WDAPIDialogue.erreur("Vous devez accepter les conditions générales de vente pour signer le document");
        mWD_INT_CGV.setProp(EWDPropriete.PROP_COULEUR, 255);
        return;
      }

      // Options 1 to 8 of INT_Demandes_Specifiques on the order-of-service window map in order to
      // keys demande1 to demande8. A ticked option stores 1 and anything else stores 0, so every
      // key is overwritten on each successful click. For example, if only options 2 and 5 are
      // ticked, demande2 and demande5 become 1 and the other six become 0.
      if (GWDPSignature.getInstance().getFEN_OrdreDeService().mWD_INT_Demandes_Specifiques.get(1).getValeur().getBoolean()==true)
        GWDPSignature.vWD_gtabOrdreService.get("demande1").setValeur(1);
      else
        GWDPSignature.vWD_gtabOrdreService.get("demande1").setValeur(0);
      if (GWDPSignature.getInstance().getFEN_OrdreDeService().mWD_INT_Demandes_Specifiques.get(2).getValeur().getBoolean()==true)
        GWDPSignature.vWD_gtabOrdreService.get("demande2").setValeur(1);
      else
        GWDPSignature.vWD_gtabOrdreService.get("demande2").setValeur(0);
      if (GWDPSignature.getInstance().getFEN_OrdreDeService().mWD_INT_Demandes_Specifiques.get(3).getValeur().getBoolean()==true)
        GWDPSignature.vWD_gtabOrdreService.get("demande3").setValeur(1);
      else
        GWDPSignature.vWD_gtabOrdreService.get("demande3").setValeur(0);
      if (GWDPSignature.getInstance().getFEN_OrdreDeService().mWD_INT_Demandes_Specifiques.get(4).getValeur().getBoolean()==true)
        GWDPSignature.vWD_gtabOrdreService.get("demande4").setValeur(1);
      else
        GWDPSignature.vWD_gtabOrdreService.get("demande4").setValeur(0);
      if (GWDPSignature.getInstance().getFEN_OrdreDeService().mWD_INT_Demandes_Specifiques.get(5).getValeur().getBoolean()==true)
        GWDPSignature.vWD_gtabOrdreService.get("demande5").setValeur(1);
      else
        GWDPSignature.vWD_gtabOrdreService.get("demande5").setValeur(0);
      if (GWDPSignature.getInstance().getFEN_OrdreDeService().mWD_INT_Demandes_Specifiques.get(6).getValeur().getBoolean()==true)
        GWDPSignature.vWD_gtabOrdreService.get("demande6").setValeur(1);
      else
        GWDPSignature.vWD_gtabOrdreService.get("demande6").setValeur(0);
      if (GWDPSignature.getInstance().getFEN_OrdreDeService().mWD_INT_Demandes_Specifiques.get(7).getValeur().getBoolean()==true)
        GWDPSignature.vWD_gtabOrdreService.get("demande7").setValeur(1);
      else
        GWDPSignature.vWD_gtabOrdreService.get("demande7").setValeur(0);
      // The eighth and last request flag. Adding a request option means adding a matching index
      // and key pair like the blocks above.
      if (GWDPSignature.getInstance().getFEN_OrdreDeService().mWD_INT_Demandes_Specifiques.get(8).getValeur().getBoolean()==true)
        GWDPSignature.vWD_gtabOrdreService.get("demande8").setValeur(1);
      else
        GWDPSignature.vWD_gtabOrdreService.get("demande8").setValeur(0);

      // The check at the top has already returned when CGV is unticked. On this path the condition
      // is therefore always true and "CGV" is stored as 1.
      if (mWD_INT_CGV.get(1).getValeur().getBoolean()==true)
        GWDPSignature.vWD_gtabOrdreService.get("CGV").setValeur(1);
      else
        GWDPSignature.vWD_gtabOrdreService.get("CGV").setValeur(0);
      // The legal-notice options map by one-based index in the order they were added: 1 to
      // Accord_Utilisation, 2 to Droit_Acces, 3 to Donnees_Personnelles. These boxes are not
      // required, so an unticked box stores 0 and signing still goes ahead.
      if (mWD_INT_Mentions_Legales.get(1).getValeur().getBoolean()==true)
        GWDPSignature.vWD_gtabOrdreService.get("Accord_Utilisation").setValeur(1);
      else
        GWDPSignature.vWD_gtabOrdreService.get("Accord_Utilisation").setValeur(0);
      if (mWD_INT_Mentions_Legales.get(2).getValeur().getBoolean()==true)
        GWDPSignature.vWD_gtabOrdreService.get("Droit_Acces").setValeur(1);
      else
        GWDPSignature.vWD_gtabOrdreService.get("Droit_Acces").setValeur(0);
      if (mWD_INT_Mentions_Legales.get(3).getValeur().getBoolean()==true)
        GWDPSignature.vWD_gtabOrdreService.get("Donnees_Personnelles").setValeur(1);
      else
        GWDPSignature.vWD_gtabOrdreService.get("Donnees_Personnelles").setValeur(0);
      // The signature window opens only after every flag above has been written. Any new flag must
      // be stored above this call to be in the table when that window opens.
      WDAPIFenetre.ouvreSoeur(GWDPSignature.getInstance().mWD_FEN_signature);
    }

  }

  /**
   * A static caption explaining the (1) marker used in the option texts. It enables no listeners
   * and the click handler never reads it.
   */
  class GWDLIB_Libelle3 extends WDLibelle
  {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();

      this.setFenetre(GWDFFEN_ConditionGene.this.getWDFenetreThis());
      this.setQuid(2658702756317686928L);
      this.setChecksum("781225466");
      this.setNom("LIB_Libellé3");
      this.setType(3);
      this.setBulle("");
      this.setTypeSaisie(0);
      this.setMasqueSaisie(new WDChaineU("0"));
      this.setLibelle("(1) Cocher la case pour acceptation");
      this.setNote("","");
      this.setCurseurSouris(0);
      this.setEtatInitial(0);
      this.setPositionInitiale(19, 633);
      this.setTailleInitiale(283, 48);
      this.setPlan(0);
      this.setCadrageHorizontal(0);
      this.setCadrageVertical(0);
      this.setTailleMin(0, 0);
      this.setTailleMax(0x07ffffff, 0x07ffffff);
      this.setVisibleInitial(true);
      this.setAltitude(3);
      this.setAncrageInitial(4, 1000, 1000, 500, 500, 0);
      this.setEllipse(0);
      this.setTauxParallaxe(0, 0);
      this.setPresenceLibelle(true);
      this.setStyleLibelle(0x808080, -1, creerPolice_GEN("Roboto",-9D,2),3,0,0x808080);
      this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe0e0e0, 0xffffff, -1, 2D, 2D, 0, 1), 0, 0, 0, 0);

      activerEcoute();

      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {
    }

  }

  /**
   * A multi-option switch of three checkboxes. The order of the ajouterOption calls sets the
   * one-based indices the click handler reads, so reordering those calls would store each answer
   * under a different key.
   */
  class GWDINT_Mentions_Legales extends WDInterrupteur
  {
    /**
     * Options are created when the switch is constructed, so they exist before
     * initialiserSousObjets adds them.
     */
    public GWDINT_Mentions_Legales_Option_0 mWD_INT_Mentions_Legales_Option_0 = new GWDINT_Mentions_Legales_Option_0();
    public GWDINT_Mentions_Legales_Option_1 mWD_INT_Mentions_Legales_Option_1 = new GWDINT_Mentions_Legales_Option_1();
    public GWDINT_Mentions_Legales_Option_2 mWD_INT_Mentions_Legales_Option_2 = new GWDINT_Mentions_Legales_Option_2();

    @Override
    public void initialiserSousObjets() {
      super.initialiserSousObjets();
      super.ajouterOption(mWD_INT_Mentions_Legales_Option_0);
      super.ajouterOption(mWD_INT_Mentions_Legales_Option_1);
      super.ajouterOption(mWD_INT_Mentions_Legales_Option_2);
      // Options are positioned only after all three are added, so the layout covers the whole set.
      positionnerOptions();
    }

    @Override
    public void initialiserObjet() {
      super.initialiserObjet();

      this.setFenetre(GWDFFEN_ConditionGene.this.getWDFenetreThis());
      this.setRectCompPrincipal(0, 0, 316, 474);
      this.setQuid(2658702756317490320L);
      this.setChecksum("781029770");
      this.setNom("INT_Mentions_Legales");
      this.setType(5);
      this.setBulle("");
      this.setLibelle("&Interrupteur");
      this.setMenuContextuelSysteme();
      this.setNote("","");
      this.setCurseurSouris(0);
      this.setNavigable(true);
      this.setEtatInitial(0);
      this.setPositionInitiale(2, 129);
      this.setTailleInitiale(316, 474);
      // The switch starts from value "0", with no option ticked, and is not marked persistent.
      this.setValeurInitiale("0");
      this.setPlan(0);
      this.setTailleMin(0, 0);
      this.setTailleMax(0x07ffffff, 0x07ffffff);
      this.setVisibleInitial(true);
      this.setAltitude(2);
      this.setAncrageInitial(4, 1000, 1000, 500, 500, 0);
      this.setNumTab(2);
      this.setLettreAppel(0xffff);
      this.setPersistant(false);
      this.setParamOptions(true, 1, true, true, false);
      this.setTauxParallaxe(0, 0);
      this.setPresenceLibelle(false);
      this.setStyleLibelle(0x333333, creerPolice_GEN("Roboto",-9D,0),-1,0,0x808080);
      this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe6e6e6, 0x666666, -1, 2D, 2D, 1, 1), 0, 0, 0, 0);
      this.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 0xe6e6e6, 0x666666, -1, 2D, 2D, 1, 1));
      this.setParamAnimationChamp(18, 19, 300);
      this.setParamAnimationChamp(19, 20, 300);
      this.setImageCoche("C:\\Mes Projets Mobile\\Signature\\ActivAndroid 5_CBox.png?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio",6);

      activerEcoute();
      // Sub-options are initialised after the switch's own properties are set and before
      // terminerInitialisation, so the switch finishes with its options in place.
      initialiserSousObjets();


      super.terminerInitialisation();
    }

    /**
     * No listeners are enabled on this switch. Its values are only read when the button is
     * clicked.
     */
    @Override
    public void activerEcoute() {
    }

    class GWDINT_Mentions_Legales_Option_0 extends WDCaseACocher
    {
      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        this.setLibelle("Le client donne expressément son accord pour l'utilisation des données enregistrées sur le présent document à des fins commerciales propres au centre de contrôle. (1)");
        this.setHauteurOption(0);
        this.setStyleLibelleOption(0x333333, GWDINT_Mentions_Legales.this.creerPolice_GEN("Roboto",-9D,0));
        super.terminerInitialisation();
      }

    }
    class GWDINT_Mentions_Legales_Option_1 extends WDCaseACocher
    {
      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        this.setLibelle("Les personnes concernées disposent d'un droit d'accès aux informations contenues dans le présent document conformément à la loi Informatique et Liberté. (1)");
        this.setHauteurOption(123);
        this.setStyleLibelleOption(0x333333, GWDINT_Mentions_Legales.this.creerPolice_GEN("Roboto",-9D,0));
        super.terminerInitialisation();
      }

    }
    class GWDINT_Mentions_Legales_Option_2 extends WDCaseACocher
    {
      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        // The last option added, so it is index 3 and feeds Donnees_Personnelles in the click
        // handler.
        this.setLibelle("Conformément à la réglementation relative aux données à caractère personnel, vous disposez des droits d'accès, de rectification, de suppression, de portabilité et de limitation ainsi que d'un droit d'oppostion pour motif légitime, relativement aux informations vous concernant.(1)");
        this.setHauteurOption(0);
        this.setStyleLibelleOption(0x333333, GWDINT_Mentions_Legales.this.creerPolice_GEN("Roboto",-9D,0));
        super.terminerInitialisation();
      }

    }
  }

  /**
   * A switch with a single checkbox option, so index 1 is the only valid option. Both the click
   * check and the "CGV" flag read it.
   */
  class GWDINT_CGV extends WDInterrupteur
  {
    public GWDINT_CGV_Option_0 mWD_INT_CGV_Option_0 = new GWDINT_CGV_Option_0();

    @Override
    public void initialiserSousObjets() {
      super.initialiserSousObjets();
      super.ajouterOption(mWD_INT_CGV_Option_0);
      positionnerOptions();
    }

    @Override
    public void initialiserObjet() {
      super.initialiserObjet();

      this.setFenetre(GWDFFEN_ConditionGene.this.getWDFenetreThis());
      // Its height of 122 matches setTailleInitiale below, and the notices switch follows at y
      // 129.
      this.setRectCompPrincipal(0, 0, 316, 122);
      this.setQuid(2658702756317359248L);
      this.setChecksum("780898698");
      this.setNom("INT_CGV");
      this.setType(5);
      this.setBulle("");
      this.setLibelle("&Interrupteur");
      this.setMenuContextuelSysteme();
      this.setNote("","");
      this.setCurseurSouris(0);
      this.setNavigable(true);
      this.setEtatInitial(0);
      this.setPositionInitiale(2, 5);
      this.setTailleInitiale(316, 122);
      this.setValeurInitiale("0");
      this.setPlan(0);
      this.setTailleMin(0, 0);
      this.setTailleMax(0x07ffffff, 0x07ffffff);
      this.setVisibleInitial(true);
      this.setAltitude(1);
      this.setAncrageInitial(4, 1000, 1000, 500, 500, 0);
      this.setNumTab(1);
      this.setLettreAppel(0xffff);
      this.setPersistant(false);
      this.setParamOptions(true, 1, true, true, false);
      this.setTauxParallaxe(0, 0);
      this.setPresenceLibelle(false);
      this.setStyleLibelle(0x333333, creerPolice_GEN("Roboto",-9D,0),-1,0,0x808080);
      this.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe6e6e6, 0x666666, -1, 2D, 2D, 1, 1), 0, 0, 0, 0);
      this.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, 0xe6e6e6, 0x666666, -1, 2D, 2D, 1, 1));
      this.setParamAnimationChamp(18, 19, 300);
      this.setParamAnimationChamp(19, 20, 300);
      this.setImageCoche("C:\\Mes Projets Mobile\\Signature\\ActivAndroid 5_CBox.png?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio",6);

      activerEcoute();
      initialiserSousObjets();


      super.terminerInitialisation();
    }

    /**
     * Runs on every change because a modification listener is enabled. Ticking the box sets the
     * colour property back to 0, undoing the 255 set by a refused click. Unticking leaves the
     * colour as it is.
     */
    @Override
    public void modification() {
      super.modification();
      if (getBoolean()==true) {
        this.setProp(EWDPropriete.PROP_COULEUR, 0);
      }

    }

    @Override
    public void activerEcoute() {
      // Enabling the modification listener is what makes modification above run when the box
      // changes.
      super.activerEcouteurModification();
    }

    /**
     * The only option, reached as index 1 by both the validation check and the stored "CGV" flag.
     */
    class GWDINT_CGV_Option_0 extends WDCaseACocher
    {
      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        this.setLibelle("Le client déclare avoir pris connaissance des conditions générales de vente et les accepter. (1)");
        this.setHauteurOption(0);
        this.setStyleLibelleOption(0x333333, GWDINT_CGV.this.creerPolice_GEN("Roboto",-9D,0));
        super.terminerInitialisation();
      }

    }
  }

}
