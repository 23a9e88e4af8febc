package ir.elrara.app.data.api

/**
 * The server flavour: 0 production, 1 staging, 2 dev. Production unless the system property
 * server.type says otherwise.
 */
object ServerType {
    fun get(): Int = Integer.getInteger("server.type", 0)
}
