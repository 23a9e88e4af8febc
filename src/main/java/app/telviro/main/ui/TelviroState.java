package app.telviro.main.ui;

/** What the booking dialog shows: the open dates, or the no-date view when there are none. */
public enum TelviroState {
    HAS_CURRENT_TELVIRO,
    DOES_HAVE_CURRENT_TELVIRO,
    DOES_NOT_HAVE_CURRENT_TELVIRO,
    NONE_CURRENT_TELVIRO,
    NONE_OTHER_BOOKVISITS
}
