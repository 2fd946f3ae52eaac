/*
 * Builds the service order window: a switch of eight check boxes for the specific requests, and a
 * Valider button that opens the general conditions window beside this one. creerChamps has to run
 * before initialiserObjet, which sets up each control, registers it with the window under its
 * name, and ends with terminerInitialisation. The switch adds its eight options inside its own
 * initialiserObjet, so the order of those calls fixes each request's index. Both inner controls
 * reach the window through GWDFFEN_OrdreDeService.this. The window, its activity and its project
 * lookups all go through the single GWDPSignature instance.
 */
package com.calbetor.signature.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;

/**
 * Service order window: the eight specific requests to tick, then BTN_Valider goes on to
 * FEN_ConditionGene.
 */
public class GWDFFEN_OrdreDeService extends WDFenetre
{
  /**
   * Public so that tests can reach the controls: OrdreDeServiceTest reads the options through the
   * switch and clicks the button through these fields.
   */
  public GWDINT_Demandes_Specifiques mWD_INT_Demandes_Specifiques;
  public GWDBTN_Valider mWD_BTN_Valider;

  @Override
  public void declarerGlobale(WDObjet[] vWD_pParam) {
    super.declarerGlobale(vWD_pParam, 0, 0);
  }

  @Override
  public void activerEcoute() {
  }

  @Override
  protected void creerChamps() {
    // Only constructs the two controls. initialiserObjet calls methods on both fields, so it would
    // throw NullPointerException if this had not run first.
    mWD_INT_Demandes_Specifiques = new GWDINT_Demandes_Specifiques();
    mWD_BTN_Valider = new GWDBTN_Valider();
  }

  @Override
  public void initialiserObjet() {
    super.setNom("FEN_OrdreDeService");
    super.setType(1);
    this.setCouleurFond(0xffffff);
    this.setPositionInitiale(0, 0);
    // 320 by 533 is the same design size that FEN_Principal and FEN_parametrage use.
    this.setTailleInitiale(320, 533);
    this.setTitre("Ordre de service");
    this.setVisibleInitial(true);

    // This override is empty, so the window itself listens to nothing; only the button turns on a
    // listener.
    activerEcoute();
    // Each control is fully initialised before it is added, so the window registers a control
    // whose name, position and options are already set.
    mWD_INT_Demandes_Specifiques.initialiserObjet();
    super.ajouter("INT_Demandes_Specifiques", mWD_INT_Demandes_Specifiques);
    mWD_BTN_Valider.initialiserObjet();
    super.ajouter("BTN_Valider", mWD_BTN_Valider);

    // Called last, once both controls have been added.
    super.terminerInitialisation();
  }

  @Override
  public boolean isUniteAffichageLogique() {
    return false;
  }

  @Override
  public WDProjet getProjet() {
    // The project and the element set are one singleton, the same one every window of the project
    // returns.
    return GWDPSignature.getInstance();
  }

  @Override
  public IWDEnsembleElement getEnsemble() {
    return GWDPSignature.getInstance();
  }

  /**
   * The Android activity that shows this window. It takes the window from the singleton's field
   * instead of building one, so every start shows the same window object. Hote.ouverte uses this
   * class to tell whether the window is open.
   */
  public static class WDActiviteFenetre extends WDActivite {
    @Override
    protected WDFenetre getFenetre() {
      return GWDPSignature.getInstance().mWD_FEN_OrdreDeService;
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
    // The same template name as the other two windows.
    return "200 ACTIVANDROID 5#WM";
  }

  /**
   * Goes on to the general conditions, opened beside this window, which stays open: the
   * conditions window reads the requests ticked here.
   */
  class GWDBTN_Valider extends WDBouton
  {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();

      // Links the button to the enclosing window instance, the one GWDFFEN_OrdreDeService.this
      // refers to.
      this.setFenetre(GWDFFEN_OrdreDeService.this.getWDFenetreThis());
      this.setNom("BTN_Valider");
      this.setType(4);
      this.setLibelle("Valider");
      this.setEtatInitial(0);
      // At y 457 with height 66 the button ends at 523. That is below the switch, which spans y 5
      // to 445, and inside the window height of 533.
      this.setPositionInitiale(2, 457);
      this.setTailleInitiale(316, 66);
      // In tab order the switch comes first and the button second.
      this.setNumTab(2);
      this.setStyleLibelleRepos(0x333333, creerPolice_GEN("Roboto",-15D,1),0,0x808080);
      this.setImageFond("C:\\Mes Projets Mobile\\Signature\\ActivAndroid 5_Btn_Media_OK.png?E5_3NP_20_10_10_10",1,0,2,1);

      // Turns on click listening, so that clicSurBoutonGauche can receive the tap.
      activerEcoute();

      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {
      super.activerEcouteurClic();
    }

    @Override
    public void clicSurBoutonGauche() {
      // The base handler runs first, then the sister window opens from the singleton's field.
      // Nothing closes this window, and OrdreDeServiceTest checks that both windows are open
      // afterwards.
      super.clicSurBoutonGauche();
      WDAPIFenetre.ouvreSoeur(GWDPSignature.getInstance().mWD_FEN_ConditionGene);
    }

  }

  /**
   * Switch of the eight specific requests, added in the order Option_0 to Option_7: get(1) to
   * get(8) read them as demande1 to demande8.
   */
  class GWDINT_Demandes_Specifiques extends WDInterrupteur
  {
    /**
     * Field initialisers run when creerChamps constructs the switch, so all eight options exist
     * before ajouterOption is called.
     */
    public GWDINT_Demandes_Specifiques_Option_0 mWD_INT_Demandes_Specifiques_Option_0 = new GWDINT_Demandes_Specifiques_Option_0();
    public GWDINT_Demandes_Specifiques_Option_1 mWD_INT_Demandes_Specifiques_Option_1 = new GWDINT_Demandes_Specifiques_Option_1();
    public GWDINT_Demandes_Specifiques_Option_2 mWD_INT_Demandes_Specifiques_Option_2 = new GWDINT_Demandes_Specifiques_Option_2();
    public GWDINT_Demandes_Specifiques_Option_3 mWD_INT_Demandes_Specifiques_Option_3 = new GWDINT_Demandes_Specifiques_Option_3();
    public GWDINT_Demandes_Specifiques_Option_4 mWD_INT_Demandes_Specifiques_Option_4 = new GWDINT_Demandes_Specifiques_Option_4();
    public GWDINT_Demandes_Specifiques_Option_5 mWD_INT_Demandes_Specifiques_Option_5 = new GWDINT_Demandes_Specifiques_Option_5();
    public GWDINT_Demandes_Specifiques_Option_6 mWD_INT_Demandes_Specifiques_Option_6 = new GWDINT_Demandes_Specifiques_Option_6();
    public GWDINT_Demandes_Specifiques_Option_7 mWD_INT_Demandes_Specifiques_Option_7 = new GWDINT_Demandes_Specifiques_Option_7();

    @Override
    public void initialiserSousObjets() {
      super.initialiserSousObjets();
      // The add order sets the indexes. Option_0 is the first child view and Option_7 the eighth,
      // and OrdreDeServiceTest's option helper counts the same way. Reordering these lines changes
      // which request each index reads.
      super.ajouterOption(mWD_INT_Demandes_Specifiques_Option_0);
      super.ajouterOption(mWD_INT_Demandes_Specifiques_Option_1);
      super.ajouterOption(mWD_INT_Demandes_Specifiques_Option_2);
      super.ajouterOption(mWD_INT_Demandes_Specifiques_Option_3);
      super.ajouterOption(mWD_INT_Demandes_Specifiques_Option_4);
      super.ajouterOption(mWD_INT_Demandes_Specifiques_Option_5);
      super.ajouterOption(mWD_INT_Demandes_Specifiques_Option_6);
      super.ajouterOption(mWD_INT_Demandes_Specifiques_Option_7);
      // Lays the options out only once all eight have been added.
      positionnerOptions();
    }

    @Override
    public void initialiserObjet() {
      super.initialiserObjet();

      this.setFenetre(GWDFFEN_OrdreDeService.this.getWDFenetreThis());
      this.setNom("INT_Demandes_Specifiques");
      this.setType(5);
      this.setEtatInitial(0);
      this.setPositionInitiale(2, 5);
      // 316 wide starting at x 2, the same as the button, so both leave 2 on each side of the 320
      // window.
      this.setTailleInitiale(316, 440);
      // Starts with nothing ticked. After only request 3 is clicked, OrdreDeServiceTest finds
      // request 2 still false.
      this.setValeurInitiale("0");
      this.setNumTab(1);
      this.setStyleLibelle(0x333333, creerPolice_GEN("Roboto",-9D,0),-1,0,0x808080);
      this.setImageCoche("C:\\Mes Projets Mobile\\Signature\\ActivAndroid 5_CBox.png?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio",6);

      // The switch's activerEcoute is empty, so it adds no listener of its own.
      activerEcoute();
      // Options are added here, inside initialiserObjet, so they exist before
      // terminerInitialisation closes the switch's setup.
      initialiserSousObjets();


      super.terminerInitialisation();
    }

    @Override
    public void activerEcoute() {
    }

    /**
     * The eight option classes differ only in their label. Each makes its font through the
     * switch's creerPolice_GEN, with the same -9 size value as the switch's own label style; the
     * button uses -15.
     */
    class GWDINT_Demandes_Specifiques_Option_0 extends WDCaseACocher
    {
      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        this.setLibelle("Demande 1");
        this.setHauteurOption(0);
        this.setStyleLibelleOption(0x333333, GWDINT_Demandes_Specifiques.this.creerPolice_GEN("Roboto",-9D,0));
        super.terminerInitialisation();
      }

    }
    class GWDINT_Demandes_Specifiques_Option_1 extends WDCaseACocher
    {
      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        this.setLibelle("Demande 2");
        this.setHauteurOption(0);
        this.setStyleLibelleOption(0x333333, GWDINT_Demandes_Specifiques.this.creerPolice_GEN("Roboto",-9D,0));
        super.terminerInitialisation();
      }

    }
    class GWDINT_Demandes_Specifiques_Option_2 extends WDCaseACocher
    {
      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        this.setLibelle("Demande 3");
        this.setHauteurOption(0);
        this.setStyleLibelleOption(0x333333, GWDINT_Demandes_Specifiques.this.creerPolice_GEN("Roboto",-9D,0));
        super.terminerInitialisation();
      }

    }
    class GWDINT_Demandes_Specifiques_Option_3 extends WDCaseACocher
    {
      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        this.setLibelle("Demande 4");
        this.setHauteurOption(0);
        this.setStyleLibelleOption(0x333333, GWDINT_Demandes_Specifiques.this.creerPolice_GEN("Roboto",-9D,0));
        super.terminerInitialisation();
      }

    }
    class GWDINT_Demandes_Specifiques_Option_4 extends WDCaseACocher
    {
      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        this.setLibelle("Demande 5");
        this.setHauteurOption(0);
        this.setStyleLibelleOption(0x333333, GWDINT_Demandes_Specifiques.this.creerPolice_GEN("Roboto",-9D,0));
        super.terminerInitialisation();
      }

    }
    class GWDINT_Demandes_Specifiques_Option_5 extends WDCaseACocher
    {
      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        this.setLibelle("Demande 6");
        this.setHauteurOption(0);
        this.setStyleLibelleOption(0x333333, GWDINT_Demandes_Specifiques.this.creerPolice_GEN("Roboto",-9D,0));
        super.terminerInitialisation();
      }

    }
    class GWDINT_Demandes_Specifiques_Option_6 extends WDCaseACocher
    {
      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        this.setLibelle("Demande 7");
        this.setHauteurOption(0);
        this.setStyleLibelleOption(0x333333, GWDINT_Demandes_Specifiques.this.creerPolice_GEN("Roboto",-9D,0));
        super.terminerInitialisation();
      }

    }
    class GWDINT_Demandes_Specifiques_Option_7 extends WDCaseACocher
    {
      @Override
      public void initialiserObjet() {
        super.initialiserObjet();
        this.setLibelle("Demande 8");
        this.setHauteurOption(0);
        this.setStyleLibelleOption(0x333333, GWDINT_Demandes_Specifiques.this.creerPolice_GEN("Roboto",-9D,0));
        super.terminerInitialisation();
      }

    }
  }

}
