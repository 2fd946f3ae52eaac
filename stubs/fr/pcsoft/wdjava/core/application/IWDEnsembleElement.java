// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.core.application;

/** What owns windows and procedures: the project. */
public interface IWDEnsembleElement {
}
