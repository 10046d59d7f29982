package app.config2;

// Marker interface
public interface AndroidIdFlagsHolder {}
