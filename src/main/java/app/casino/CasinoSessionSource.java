package app.casino;

/**
 * The casino history source as the graph hands it out; CasinoSession is the one kind.
 */
public interface CasinoSessionSource {
}
