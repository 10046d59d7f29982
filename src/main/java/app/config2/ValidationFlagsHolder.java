package app.config2;

// Public marker interface
public interface ValidationFlagsHolder {}
