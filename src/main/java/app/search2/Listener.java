/*
 * Callback contract that adds list, market, map, selection, progress and close events on top of
 * LoadingView; Broadcaster implements it and forwards every call to its attached views.
 */
package app.search2;

import app.errors.LoadingView;
import com.evtario.sportpesa.data.models.Markets;

import java.util.List;
import java.util.Map;

public 
interface Listener extends LoadingView {
  void onItemsLoaded(List items);
  
  void onItemsCleared(List items);
  
  void onMarketsUpdated(boolean flag, Markets markets, Markets otherMarkets, long value);
  
  void onDataMapChanged(Map data, String key);
  
  void onSelectionChanged(boolean flag, List items, List otherItems, long value);
  
  void onListUpdated(List items, String key);
  
  void onProgress(int progress); 
  
  void onClosed(); 
}
