/*
 * Converts data-layer banner entities into app.model.Banner values. toBanner passes image URL,
 * position and target URL to the Banner constructor in that order. toBannerList applies toBanner
 * to each element and keeps the input order.
 */
package ir.elrara.app.data.mapper;

import app.model.Banner;

import ir.elrara.app.data.entity.BannerEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.catalog.details2.CatalogHelpers;

public final class BannerEntityDataMapperKt {
    
    public static final app.model.Banner toBanner(@org.jetbrains.annotations.NotNull
    ir.elrara.app.data.entity.BannerEntity $this$toBanner) {
        return new Banner($this$toBanner.getImageUrl(), $this$toBanner.getPosition(), $this$toBanner.getTargetUrl());
    }
    
    public static final java.util.List<app.model.Banner> toBannerList(@org.jetbrains.annotations.NotNull
    java.util.List<ir.elrara.app.data.entity.BannerEntity> $this$toBannerList) {
        // The constructor argument only sets the starting capacity; the list still grows as each
        // mapped banner is appended, so the result always has one Banner per input entity.
        ArrayList<Banner> list = new ArrayList<>(CatalogHelpers.collectionSizeOrDefault($this$toBannerList, 10));
        Iterator<BannerEntity> iterator = $this$toBannerList.iterator();
        while (iterator.hasNext()) {
            list.add(toBanner(iterator.next()));
        }
        return list;
    }
}
