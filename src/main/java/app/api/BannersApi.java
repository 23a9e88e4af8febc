package app.api;

import app.model.Banner;
import app.model.Result;

import java.util.List;

import m0.a.p1.b;

public interface BannersApi {
    /**
     * Banners are fetched per uuid, and the list arrives inside a Result.
     */
    b<Result<List<Banner>>> getBannersDetails(String uuid);
}
