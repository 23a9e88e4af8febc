// Stand-in for the Metrix SDK's SDK info type (ir.dorravo.sdk, not served); the SDK files in src/main/java name it only as a type.
package ir.dorravo.sdk.event.info;

public class SdkInfo {
}
