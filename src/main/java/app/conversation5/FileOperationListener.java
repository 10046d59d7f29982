package app.conversation5;

/** Receives the outcome of a file download. */
public interface FileOperationListener {

  void onSuccess();

  void onFailure(Throwable exception);
}
