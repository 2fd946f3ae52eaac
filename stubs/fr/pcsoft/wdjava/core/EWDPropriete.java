// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.core;

public enum EWDPropriete {
	PROP_TITRE, PROP_MESSAGE, PROP_TEXTEDEROULANT, PROP_VIBRATION, PROP_ACTIVEAPPLICATION, PROP_ETAT, PROP_COULEUR
}
