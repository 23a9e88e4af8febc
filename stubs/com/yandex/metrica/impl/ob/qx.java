// Stand-in for an internal of the Yandex AppMetrica SDK: the message that ll.java creates and parses
// (qx.a); here it just keeps the bytes it was parsed from.
package com.yandex.metrica.impl.ob;

public final class qx {
    public static final class a extends e {
        public byte[] bytes = new byte[0];

        public static a a(byte[] bytes) {
            a message = new a();
            message.bytes = bytes.clone();
            return message;
        }
    }
}
