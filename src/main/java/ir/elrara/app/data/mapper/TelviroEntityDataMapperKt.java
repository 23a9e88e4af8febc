package ir.elrara.app.data.mapper;

import app.model.TelviRo;

import ir.elrara.app.data.entity.TelviroEntity;

public final class TelviroEntityDataMapperKt {
    
    public static final app.model.TelviRo toTelviro(@org.jetbrains.annotations.NotNull
    ir.elrara.app.data.entity.TelviroEntity $this$toTelviro) {
        // Only the event type carries over; TelviRo is built from that single value.
        return new TelviRo($this$toTelviro.getEventType());
    }
}
