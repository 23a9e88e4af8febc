/*
 * Declares an empty public class with no members, open for other classes to extend.
 */
package app.analytics;

public class AnalyticsBase {
}
