package app.main;

import java.util.List;

public interface HomeView {
   /**
    * Receives two separate integer values; callers decide what each one stands for.
    */
   void updateScore(int first, int second);

   /**
    * Marks one sport as selected by its id.
    */
   void selectSport(long sportId);

   void clearSelection();

   void refresh();

   void hideProgress();

   void showError();

   void showEmpty();

   void showSports(List sports);

   /** Told when the list could not load for lack of a connection; most screens ignore it. */
   default void showNoConnection() {
   }
}
