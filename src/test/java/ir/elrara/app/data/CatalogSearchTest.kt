/*
 * Runs the catalog search use case against the stub server with a single zone filter. It checks
 * that exactly the four seeded listings of that zone come back and that the meta count agrees. The
 * anonymous token is fetched first and must carry its prefix.
 */
package ir.elrara.app.data

import app.model.CatalogItem
import app.model.Result
import app.usecase.GetCatalogUseCase
import ir.elrara.app.data.api.datasource.CatalogDataSourceFactory
import ir.elrara.app.data.api.datasource.CloudCatalogDataSource
import ir.elrara.app.data.api.repository.CloudCatalogRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CatalogSearchTest {
    @Test
    fun zoneFilterReturnsTheListingsOfThatZone() {
        StubBackend.start()
        // Fetching the token also checks that the stub hands out anonymous tokens with this
        // prefix.
        assertTrue(StubBackend.anonymousToken().startsWith("anon."))
        val search = GetCatalogUseCase(CloudCatalogRepositoryImpl(CatalogDataSourceFactory(CloudCatalogDataSource(StubBackend.factory))))
        val result = StubBackend.first<Result.Success<List<CatalogItem>>>(
            search.createFlow(GetCatalogUseCase.Inputs(HashMap(), 0, 20, listOf("vanak"), null)))
        // Compared as sets, so the order in which the server returns the listings does not matter.
        assertEquals(setOf("c0a8e001-03e9-4b2c-9d3e-0000000003e9", "c0a8e001-03ea-4b2c-9d3e-0000000003ea",
            "c0a8e001-03f5-4b2c-9d3e-0000000003f5", "c0a8e001-03f6-4b2c-9d3e-0000000003f6"),
            result.data.map { it.catalogId }.toSet())
        // The count in the response's meta must equal the number of ids returned.
        assertEquals(4, result.meta["total_count"])
    }
}
