/*
 * Collects the images of one part of a catalog's details into a single list. If any are found, it
 * appends one thumbnail entry to the gallery thumbnail list obtained from GalleryBinder. Kind 0
 * gathers indoor images, kind 1 building and outside images, and kind 2 plan images. Each entry
 * uses the first collected image as its cover, the whole list, false, and a localized title taken
 * from the owner fragment. Entries are appended to that list rather than replacing it, so the
 * order of invocations sets the order of gallery sections, and invoking a kind twice adds two
 * entries.
 */
package unnamed;

import app.domain.model2.BuildingInfoModel;
import app.domain.model2.CatalogDetailsModel;
import app.domain.model2.ImageModel;
import app.domain.model2.KitchenModel;
import app.domain.model2.OutsideInfoModel;
import app.domain.model2.PlanModel;
import app.domain.model2.RestroomModel;
import app.domain.model2.RoomModel;
import app.domain.model2.SaloonModel;
import app.domain.model2.UnitInfoModel;
import app.catalog.details.CatalogDetailsFragment;
import catalog.callback.GalleryBinder;
import app.catalog.model.CatalogThumbnailModel;

import ir.elrara.app.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageListCollector extends Lambda implements Function0 {
    /**
     * 0 indoor, 1 building and outside, 2 plan.
     */
    public final int kind;
    /**
     * CatalogDetailsFragment, used only to resolve the section title.
     */
    public final Object owner;
    /**
     * Cast to CatalogDetailsModel at every read, so it must hold that model whatever its name
     * suggests.
     */
    public final Object viewModel;

    public ImageListCollector(int n, Object object, Object object2) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.kind = n;
        this.owner = object;
        this.viewModel = object2;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    // Any other kind raises a NullPointerException.
                    throw null;
                }
                // kind 2: plan images
                ArrayList<ImageModel> list = new ArrayList<>();
                // A missing plan or a null image list both leave the list empty, so no plan entry
                // is added.
                PlanModel planModel = ((CatalogDetailsModel) this.viewModel).plan;
                if (planModel != null) {
                    Iterable images = planModel.images;
                    if (images != null) {
                        for (ImageModel image : (Iterable<ImageModel>) images) {
                            list.add(image);
                        }
                    }
                }
                // Skipping an empty list keeps the gallery from getting a section with no cover
                // image.
                if (!list.isEmpty()) {
                    // The list is obtained from GalleryBinder's static accessor and added to in
                    // place.
                    ArrayList thumbnails = GalleryBinder.getGalleryThumbnailImages();
                    ImageModel first = list.get(0);
                    String title = ((CatalogDetailsFragment) this.owner).getString(R.string.plan_title);
                    thumbnails.add(new CatalogThumbnailModel(first, list, false, title));
                }
                return Unit.INSTANCE;
            }
            // kind 1: building and outside images
            ArrayList<ImageModel> list = new ArrayList<>();
            // Building images come first and outside images after them. For example, 2 building
            // and 3 outside images give a 5-image entry whose cover is the first building image.
            // With no building images, the cover is the first outside image.
            BuildingInfoModel buildingInfoModel = ((CatalogDetailsModel) this.viewModel).buildingInfo;
            if (buildingInfoModel != null) {
                Iterable images = buildingInfoModel.images;
                if (images != null) {
                    for (ImageModel image : (Iterable<ImageModel>) images) {
                        list.add(image);
                    }
                }
            }
            // Read independently of buildingInfo, so either section can be absent.
            OutsideInfoModel outsideInfoModel = ((CatalogDetailsModel) this.viewModel).outsideInfo;
            if (outsideInfoModel != null) {
                Iterable images = outsideInfoModel.images;
                if (images != null) {
                    for (ImageModel image : (Iterable<ImageModel>) images) {
                        list.add(image);
                    }
                }
            }
            if (!list.isEmpty()) {
                ArrayList thumbnails = GalleryBinder.getGalleryThumbnailImages();
                ImageModel first = list.get(0);
                String title = ((CatalogDetailsFragment) this.owner).getString(R.string.outdoor_images);
                thumbnails.add(new CatalogThumbnailModel(first, list, false, title));
            }
            return Unit.INSTANCE;
        }
        // kind 0: indoor images of all rooms and the unit
        ArrayList<ImageModel> list = new ArrayList<>();
        // Sources are appended in a fixed order: saloons, rooms, kitchens, restrooms, then the
        // unit's closed-door, opened-door and lift images. Each list and each room's image list is
        // skipped when null.
        Iterable saloons = ((CatalogDetailsModel) this.viewModel).saloons;
        if (saloons != null) {
            for (SaloonModel saloon : (Iterable<SaloonModel>) saloons) {
                Iterable images = saloon.images;
                if (images != null) {
                    for (ImageModel image : (Iterable<ImageModel>) images) {
                        list.add(image);
                    }
                }
            }
        }
        // Room images follow all saloon images, so with no saloon images the cover comes from the
        // first room that has one.
        Iterable rooms = ((CatalogDetailsModel) this.viewModel).rooms;
        if (rooms != null) {
            for (RoomModel room : (Iterable<RoomModel>) rooms) {
                Iterable images = room.images;
                if (images != null) {
                    for (ImageModel image : (Iterable<ImageModel>) images) {
                        list.add(image);
                    }
                }
            }
        }
        Iterable kitchens = ((CatalogDetailsModel) this.viewModel).kitchens;
        if (kitchens != null) {
            for (KitchenModel kitchen : (Iterable<KitchenModel>) kitchens) {
                Iterable images = kitchen.images;
                if (images != null) {
                    for (ImageModel image : (Iterable<ImageModel>) images) {
                        list.add(image);
                    }
                }
            }
        }
        Iterable restrooms = ((CatalogDetailsModel) this.viewModel).restrooms;
        if (restrooms != null) {
            for (RestroomModel restroom : (Iterable<RestroomModel>) restrooms) {
                Iterable images = restroom.images;
                if (images != null) {
                    for (ImageModel image : (Iterable<ImageModel>) images) {
                        list.add(image);
                    }
                }
            }
        }
        // unitInfo is read and null-checked separately for each of its three image lists.
        UnitInfoModel unitInfoModel = ((CatalogDetailsModel) this.viewModel).unitInfo;
        if (unitInfoModel != null) {
            Iterable images = unitInfoModel.closedDoorImages;
            if (images != null) {
                for (ImageModel image : (Iterable<ImageModel>) images) {
                    list.add(image);
                }
            }
        }
        UnitInfoModel unitInfoModel2 = ((CatalogDetailsModel) this.viewModel).unitInfo;
        if (unitInfoModel2 != null) {
            Iterable images = unitInfoModel2.openedDoorImages;
            if (images != null) {
                for (ImageModel image : (Iterable<ImageModel>) images) {
                    list.add(image);
                }
            }
        }
        UnitInfoModel unitInfoModel3 = ((CatalogDetailsModel) this.viewModel).unitInfo;
        if (unitInfoModel3 != null) {
            // Lift images are the last source added, so they become the cover only when every
            // earlier source is empty.
            Iterable images = unitInfoModel3.liftImages;
            if (images != null) {
                for (ImageModel image : (Iterable<ImageModel>) images) {
                    list.add(image);
                }
            }
        }
        // The cover is the first image of the earliest non-empty source in the order above.
        if (!list.isEmpty()) {
            ArrayList thumbnails = GalleryBinder.getGalleryThumbnailImages();
            ImageModel first = list.get(0);
            String title = ((CatalogDetailsFragment) this.owner).getString(R.string.indoor_images);
            // The third argument is false here as in the other two kinds, and the title comes from
            // the indoor_images string.
            thumbnails.add(new CatalogThumbnailModel(first, list, false, title));
        }
        return Unit.INSTANCE;
    }
}
