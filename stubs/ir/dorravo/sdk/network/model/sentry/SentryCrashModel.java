// Stand-in for the Metrix SDK's crash report body type (ir.dorravo.sdk, not served); the SDK files in src/main/java name it only as a type.
package ir.dorravo.sdk.network.model.sentry;

public class SentryCrashModel {
}
