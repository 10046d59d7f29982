package app.shake;

/** A screen that ShakeDetector reports shakes to (the jackpot games screen, which auto-picks). */
public interface ShakeListener {
}
