// Stand-in for the Metrix SDK's server config response type (ir.dorravo.sdk, not served); the SDK files in src/main/java name it only as a type.
package ir.dorravo.sdk.network.model;

public class ConfigModel {
}
