package model;

/** The state that a merged controller of Logger2 reports (getStateModel); no member of it is read. */
public interface StateModel {
}
