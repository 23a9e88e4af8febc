/*
 * Keeps a most-recent-first list of districts, stored as one JSON-serialised DistrictsEntity under
 * the DISTRICTS key of Cache, and serves it as Flows. Both methods read it the same way: the
 * in-memory map first, then the preferences store, and a value found there is copied back into
 * memory. getLatestDistricts parses that JSON once and wraps it in a one-shot Flow of mapped
 * domain districts. addDistrict moves the given district to the front, trims the list, writes it
 * back through Cache.set and echoes the district in a Flow.
 */
package ir.elrara.app.data.db.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.api.LatestDistrictApi;
import app.model.District;
import app.model.Result;

import ir.elrara.app.data.db.Cache;
import ir.elrara.app.data.db.CacheKey;
import ir.elrara.app.data.entity.DistrictEntity;
import ir.elrara.app.data.entity.DistrictsEntity;
import ir.elrara.app.data.mapper.DistrictEntityDataMapperKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class LocalDistrictRepositoryImpl implements LatestDistrictApi {

    private final Context context;

    public LocalDistrictRepositoryImpl(Context context) {
        this.context = context;
    }

    @Override
    public Flow<Result<List<District>>> getLatestDistricts() {
        Cache cache = Cache.INSTANCE;
        CacheKey.Db key = CacheKey.Db.DISTRICTS;
        DistrictsEntity districts = new DistrictsEntity(CollectionsKt.emptyList());
        // memory cache first, then shared preferences
        String json = (String) cache._access$getCache(key).get(key.name());
        // Only reached on a memory miss; the preferences value is then copied into memory so the
        // next call skips the preferences lookup.
        if (json == null && cache._access$getPreferences(context, key).contains(key.name())) {
            json = cache._access$getPreferences(context, key).getString(key.name(), "");
            cache._access$getCache(key).put(key.name(), json);
        }
        // With no stored JSON the empty DistrictsEntity stays, so collectors still get one
        // Success, mapped from an empty list, rather than no emission.
        if (json != null) {
            Type type = new TypeToken<DistrictsEntity>() {}.getType();
            districts = new Gson().fromJson(json, type);
        }

        // The cache is read when this method is called, not when the Flow is collected, so a later
        // addDistrict is not seen by this Flow.
        Flow<DistrictsEntity> cachedFlow = FlowKt.flowOf(districts);
        // maps the cached entity to the domain list
        return new Flow<Result<List<District>>>() {
            @Override
            public Object collect(FlowCollector<? super Result<List<District>>> collector,
                    Continuation<? super Unit> continuation) {
                // Delegates to the single-element flowOf and re-emits its entity, mapped to domain
                // districts and wrapped in Result.Success; a null entity passes null to the
                // mapper.
                Object collected = cachedFlow.collect(new FlowCollector<DistrictsEntity>() {
                    @Override
                    public Object emit(DistrictsEntity entity, Continuation<? super Unit> continuation) {
                        Object emitted = collector.emit(new Result.Success<>(DistrictEntityDataMapperKt.toDistrictList(
                                entity != null ? entity.getDistricts() : null), null, 2), continuation);
                        // COROUTINE_SUSPENDED must be returned unchanged so the collecting
                        // coroutine suspends and resumes correctly; any other outcome finishes
                        // with Unit.
                        if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            return emitted;
                        }
                        return Unit.INSTANCE;
                    }
                }, continuation);
                // Same suspension pass-through for the outer collect call.
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                return Unit.INSTANCE;
            }
        };
    }

    @Override
    public Flow<Result<District>> addDistrict(District district) {
        DistrictEntity newDistrict = DistrictEntityDataMapperKt.toDistrictEntity(district);
        Cache cache = Cache.INSTANCE;
        CacheKey.Db key = CacheKey.Db.DISTRICTS;
        DistrictsEntity districtsFromCache = new DistrictsEntity(CollectionsKt.emptyList());
        // memory cache first, then shared preferences
        String json = (String) cache._access$getCache(key).get(key.name());
        if (json == null && cache._access$getPreferences(context, key).contains(key.name())) {
            json = cache._access$getPreferences(context, key).getString(key.name(), "");
            cache._access$getCache(key).put(key.name(), json);
        }
        if (json != null) {
            Type type = new TypeToken<DistrictsEntity>() {}.getType();
            districtsFromCache = new Gson().fromJson(json, type);
        }

        // Copied into an ArrayList because the list taken from the entity, such as the
        // CollectionsKt.emptyList default, cannot be modified in place.
        List<DistrictEntity> directDistricts = new ArrayList<>(districtsFromCache.getDistricts());
        // remove uses equals and drops the first matching entry, so a district already present
        // moves to the front: adding B to [A, B, C] gives [B, A, C].
        directDistricts.remove(newDistrict);
        directDistricts.add(0, newDistrict);
        // keep at most 10 recent districts
        while (directDistricts.size() > 10) {
            if (directDistricts.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            // Drops from the tail, where the oldest entries sit: eleven entries after the insert
            // leave the first ten.
            directDistricts.remove(directDistricts.size() - 1);
        }
        // Written back under the same key that the reads above use.
        Cache.INSTANCE.set(context, CacheKey.Db.DISTRICTS, new DistrictsEntity(directDistricts));
        // mask 2: meta left at its default
        return FlowKt.<Result<District>>flowOf(new Result.Success<>(district, null, 2));
    }
}
