package t0.a;

/** javax.inject.Provider under its short name. */
public interface a<T> extends javax.inject.Provider<T> {
}
