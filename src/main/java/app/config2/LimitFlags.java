package app.config2;

// Generic marker interface
public interface LimitFlags {}
