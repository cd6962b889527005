/*
 * Runs a four-level cascading district picker (province, city, county, street) in a bottom dialog.
 * showDialog builds the view and requests the top level with parent code "0". Each row tap stores
 * the name and code for currentLevel, blanks every deeper level, advances the level and fetches
 * the children of the picked code. Each fetched list is cached per level, so the header tabs can
 * go back to an earlier level without a network call. The full selection goes to the listener when
 * a street is picked or when a fetch returns no children, and then the dialog closes; currentLevel
 * drives list handling, caching and tab colors alike.
 */
package com.evvetix.widget.district;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.evvetix.R;
import com.evvetix.databinding.DialogDistrictViewBinding;
import com.evvetix.model.DistrictCodeListModel;
import com.evvetix.service.CommonService;
import com.evvetix.widget.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class DistrictDialog {
    /**
     * Receives the chosen names and codes for all four levels; when the chain ended early because
     * an area had no subdivisions, the deeper values arrive as empty strings.
     */
    public interface OnDistrictSelectedListener {
        void onDistrictSelected(String province, String city, String county, String street,
                        String provinceCode, String cityCode, String countyCode, String streetCode);
    }

    private Context mContext;

    private Dialog dialog;
    private DialogDistrictViewBinding binding;
    private DistrictListAdapter mAdapter;

    /**
     * The adapter was constructed with this instance, so it is always changed in place with clear
     * and addAll followed by notifyDataSetChanged, never reassigned.
     */
    private List<DistrictCodeListModel.DataDTO.ListDTO> currentList = new ArrayList<>();

    /**
     * Selected names per level; an empty string means not chosen, which updateTitles shows as a
     * hint and the tab handlers treat as not navigable.
     */
    private String province = "";
    private String city = "";
    private String county = "";
    private String street = "";
    /**
     * Codes matching the names above; the chosen code becomes the parent code for the next level's
     * fetch.
     */
    private String province_code = "";
    private String city_code = "";
    private String county_code = "";
    private String street_code = "";

    private OnDistrictSelectedListener listener;

    /**
     * 1 province, 2 city, 3 county, 4 street; picks which fields a row tap fills, which cache a
     * response fills and which tab is highlighted.
     */
    private int currentLevel = 1;
    /**
     * Last successful list for each level, kept so a header tab can redisplay it without fetching
     * again.
     */
    private List<DistrictCodeListModel.DataDTO.ListDTO> provinceList = new ArrayList<>();
    private List<DistrictCodeListModel.DataDTO.ListDTO> cityList = new ArrayList<>();
    private List<DistrictCodeListModel.DataDTO.ListDTO> countyList = new ArrayList<>();
    private List<DistrictCodeListModel.DataDTO.ListDTO> streetList = new ArrayList<>();

    public void setOnDistrictSelectedListener(OnDistrictSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Each call creates a new Dialog and binding; the top-level fetch starts after show, so the
     * list is empty until the response arrives.
     */
    public void showDialog(Context context) {
        mContext = context;

        dialog = new Dialog(context, R.style.BottomDialog);
        binding = DialogDistrictViewBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        initUI();

        CommonDialog.setWindow(dialog, Gravity.BOTTOM);
        dialog.show();

        districtCodeList("0");
    }

    private void initUI() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new DistrictListAdapter(R.layout.item_district_view, this.currentList);
        binding.recyclerView.setAdapter(mAdapter);

        // position indexes currentList, the same list the adapter shows, so it maps directly to
        // the tapped item.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            DistrictCodeListModel.DataDTO.ListDTO item = currentList.get(position);
            handleDistrictSelection(item);
        });

        binding.closeBtn.setOnClickListener(view -> {
            dialog.dismiss();
        });

        // A tab only goes back to a level above the current one that already has a choice; e.g. at
        // level 3 with a province picked, tapping it sets level 1 and shows the cached
        // provinceList. City and county keep their values until a new province is tapped, which
        // clears them.
        binding.province.setOnClickListener(view -> {
            if (!province.isEmpty() && currentLevel > 1) {
                currentLevel = 1;

                currentList.clear();
                currentList.addAll(provinceList);
                mAdapter.notifyDataSetChanged();
                updateTitles();
            }
        });

        binding.city.setOnClickListener(view -> {
            if (!city.isEmpty() && currentLevel > 2) {
                currentLevel = 2;

                currentList.clear();
                currentList.addAll(cityList);
                mAdapter.notifyDataSetChanged();
                updateTitles();
            }
        });

        binding.county.setOnClickListener(view -> {
            if (!county.isEmpty() && currentLevel > 3) {
                currentLevel = 3;

                currentList.clear();
                currentList.addAll(countyList);
                mAdapter.notifyDataSetChanged();
                updateTitles();
            }
        });

        binding.street.setOnClickListener(view -> {
            if (!street.isEmpty() && currentLevel > 4) {
                currentLevel = 4;

                currentList.clear();
                currentList.addAll(streetList);
                mAdapter.notifyDataSetChanged();
                updateTitles();
            }
        });
    }

    /**
     * Clearing first empties the screen while the next level loads. Each branch blanks the names
     * and codes of every deeper level so a changed upper choice leaves no stale lower one, and
     * advances currentLevel before fetching because districtCodeList captures the level at call
     * time. E.g. picking a city at level 2 sets city and city_code, blanks county and street,
     * moves to 3 and fetches children of city_code. Level 4 instead reports the whole selection
     * and closes.
     */
    private void handleDistrictSelection(DistrictCodeListModel.DataDTO.ListDTO item) {
        currentList.clear();
        mAdapter.notifyDataSetChanged();
        switch (currentLevel) {
            case 1:
                province = item.getName();
                province_code = item.getCode();
                city = county = street = "";
                city_code = county_code = street_code = "";
                currentLevel = 2;
                districtCodeList(province_code);
                break;
            case 2:
                city = item.getName();
                city_code = item.getCode();
                county = street = "";
                county_code = street_code = "";
                currentLevel = 3;
                districtCodeList(city_code);
                break;
            case 3:
                county = item.getName();
                county_code = item.getCode();
                street = "";
                street_code = "";
                currentLevel = 4;
                districtCodeList(county_code);
                break;
            case 4:
                street = item.getName();
                street_code = item.getCode();
                updateTitles();
                if (listener != null) {
                    listener.onDistrictSelected(province, city, county, street,
                            province_code, city_code, county_code, street_code);
                }
                dialog.dismiss();
                break;
        }
        updateTitles();
    }

    /**
     * Each tab shows its name, or a hint string when empty. The active level's tab always gets the
     * selected color, whatever its text; other tabs are dark when chosen and gray when empty.
     */
    private void updateTitles() {
        // Update text content
        binding.province.setText(province.isEmpty() ? mContext.getString(R.string.common_select_4) : province);
        binding.city.setText(city.isEmpty() ? mContext.getString(R.string.common_select_5) : city);
        binding.county.setText(county.isEmpty() ? mContext.getString(R.string.common_select_6) : county);
        binding.street.setText(street.isEmpty() ? mContext.getString(R.string.common_select_7) : street);

        // Update text colors based on state
        final int TEXT_COLOR_NORMAL = Color.parseColor("#333333");    // Dark text
        final int TEXT_COLOR_HINT = Color.parseColor("#999999");      // Gray hint text
        final int TEXT_COLOR_SELECTED = Color.parseColor("#00A9FE");  // Selected text color

        // Province level
        binding.province.setTextColor(
                currentLevel == 1 ? TEXT_COLOR_SELECTED :
                        (province.isEmpty() ? TEXT_COLOR_HINT : TEXT_COLOR_NORMAL)
        );

        // City level
        binding.city.setTextColor(
                currentLevel == 2 ? TEXT_COLOR_SELECTED :
                        (city.isEmpty() ? TEXT_COLOR_HINT : TEXT_COLOR_NORMAL)
        );

        // County level
        binding.county.setTextColor(
                currentLevel == 3 ? TEXT_COLOR_SELECTED :
                        (county.isEmpty() ? TEXT_COLOR_HINT : TEXT_COLOR_NORMAL)
        );

        // Street level
        binding.street.setTextColor(
                currentLevel == 4 ? TEXT_COLOR_SELECTED :
                        (street.isEmpty() ? TEXT_COLOR_HINT : TEXT_COLOR_NORMAL)
        );
    }


    /**
     * The level is captured at call time and compared when the reply arrives; if the user has
     * moved to another level meanwhile (e.g. tapped back to province before the city list
     * returned), the reply is dropped so it cannot overwrite the list now on screen.
     */
    private void districtCodeList(String parent_code) {
        final int level = currentLevel;
        CommonService.districtCodeList(parent_code, new CommonService.districtCodeListback(){
            @Override
            public void onSuccess(DistrictCodeListModel data) {
                if (level != currentLevel) {
                    return;
                }
                try {
                    // Only a "200" code with data is handled; any other reply leaves the list
                    // unchanged, which after a row tap means empty.
                    if ("200".equals(data.getCode()) && data.getData() != null) {
                        List<DistrictCodeListModel.DataDTO.ListDTO> list = data.getData().getList();

                        // A non-empty result is cached for the current level and replaces the
                        // displayed list.
                        if (list != null && !list.isEmpty()) {
                            switch (currentLevel) {
                                case 1:
                                    provinceList.clear();
                                    provinceList.addAll(list);
                                    break;
                                case 2:
                                    cityList.clear();
                                    cityList.addAll(list);
                                    break;
                                case 3:
                                    countyList.clear();
                                    countyList.addAll(list);
                                    break;
                                case 4:
                                    streetList.clear();
                                    streetList.addAll(list);
                                    break;
                            }

                            currentList.clear();
                            currentList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                            updateTitles();

                        } else {
                            // An empty or missing list means the picked area has no subdivisions,
                            // so the chain ends here with what is chosen so far; e.g. a county
                            // with no streets is reported with street and street_code as "".
                            if (listener != null) {
                                listener.onDistrictSelected(province, city, county, street,
                                        province_code, city_code, county_code, street_code);
                            }

                            dialog.dismiss();
                        }
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    /**
     * Only the fields are set; currentLevel, the caches and the titles are untouched, so the
     * values appear when updateTitles next runs. Arguments must be non-null, since the fields are
     * later read with isEmpty().
     */
    public void setInitialData(String province, String city, String county, String street,
                               String provinceCode, String cityCode, String countyCode, String streetCode) {
        this.province = province;
        this.city = city;
        this.county = county;
        this.street = street;
        this.province_code = provinceCode;
        this.city_code = cityCode;
        this.county_code = countyCode;
        this.street_code = streetCode;
    }

    /**
     * Returns to the starting state: level 1, every name and code empty, all caches and the
     * visible list cleared. The null checks let it run before showDialog, when no adapter or
     * binding exists yet; nothing is fetched, so the list stays empty until the next fetch.
     */
    public void resetSelection() {
        // Reset all text data
        this.province = "";
        this.city = "";
        this.county = "";
        this.street = "";

        // Reset all codes
        this.province_code = "";
        this.city_code = "";
        this.county_code = "";
        this.street_code = "";

        // Reset selection level
        this.currentLevel = 1;

        // Clear all cached lists
        provinceList.clear();
        cityList.clear();
        countyList.clear();
        streetList.clear();

        // Clear current displayed list
        if (this.currentList != null) {
            this.currentList.clear();
        }

        // Update adapter
        if (this.mAdapter != null) {
            this.mAdapter.notifyDataSetChanged();
        }

        // Update UI if dialog exists
        if (binding != null) {
            updateTitles();
        }
    }
}
