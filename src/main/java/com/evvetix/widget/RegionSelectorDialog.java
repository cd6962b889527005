/*
 * Builds an alert dialog with three cascading spinners for province, city and district over a
 * caller-supplied Region tree, and reports the choice to OnRegionSelectedListener on submit.
 * Choosing a province rebuilds the city adapter and attaches a new city listener, and choosing a
 * city rebuilds the district adapter. The name helpers keep list order, so a spinner position is
 * also the index into the matching children list. On submit, each level's position is read back
 * and bounds-checked in turn, so city and district can come back null.
 */
package com.evvetix.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.evvetix.R;
import com.evvetix.model.Region;

import java.util.ArrayList;
import java.util.List;

public class RegionSelectorDialog {
    public interface OnRegionSelectedListener {
        void onRegionSelected(Region region, Region.ChildrenDTO city,
                              Region.ChildrenDTO.ChildrenDTOS district);
    }

    public static void showRegionSelectorDialog(Context context,
                                                List<Region> regions,
                                                OnRegionSelectedListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.common_select_region));
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_region_selector, null);
        Spinner spinner = view.findViewById(R.id.spinner_province);
        Spinner spinnerCity = view.findViewById(R.id.spinner_city);
        Spinner spinnerDistrict = view.findViewById(R.id.spinner_district);

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, getRegionNames(regions));
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
        // Each province selection replaces the city adapter and city listener. The district
        // spinner is refilled only once a city is selected within the new province.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Region region = regions.get(position);
                // The city listener below captures childrenDT, which ties its positions to this
                // province's cities.
                List<Region.ChildrenDTO> childrenDT = region.getChildren();
                ArrayAdapter<String> arrayAdapter1 = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, getCityNames(childrenDT));
                arrayAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinnerCity.setAdapter(arrayAdapter1);
                spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // position here indexes childrenDT, the city list of the province that was
                        // selected when this listener was attached.
                        List<Region.ChildrenDTO.ChildrenDTOS> childrenDTOS = childrenDT.get(position).getChildren();
                        ArrayAdapter<String> arrayAdapter2 = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, getDistrictNames(childrenDTOS));
                        arrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spinnerDistrict.setAdapter(arrayAdapter2);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        builder.setView(view);
        // Reads the spinners' current positions rather than any values cached by the listeners.
        builder.setPositiveButton(context.getString(R.string.submit), (dialogInterface, i) -> {
            int selectedProvincePosition = spinner.getSelectedItemPosition();
            // getSelectedItemPosition returns -1 when nothing is selected, for example when
            // regions is empty. The listener is then not called and the dialog simply closes.
            if (selectedProvincePosition >= 0 && selectedProvincePosition < regions.size()) {
                Region region = regions.get(selectedProvincePosition);
                Region.ChildrenDTO selectedCity = null;
                // A province without cities gives a null city, and with it a null district.
                if (region.getChildren() != null && !region.getChildren().isEmpty()) {
                    int selectedCityPosition = spinnerCity.getSelectedItemPosition();
                    if (selectedCityPosition >= 0 && selectedCityPosition < region.getChildren().size()) {
                        selectedCity = region.getChildren().get(selectedCityPosition);
                    }
                }
                Region.ChildrenDTO.ChildrenDTOS selectedDistrict = null;
                if (selectedCity != null && selectedCity.getChildren() != null && !selectedCity.getChildren().isEmpty()) {
                    int selectedDistrictPosition = spinnerDistrict.getSelectedItemPosition();
                    if (selectedDistrictPosition >= 0 && selectedDistrictPosition < selectedCity.getChildren().size()) {
                        selectedDistrict = selectedCity.getChildren().get(selectedDistrictPosition);
                    }
                }
                // listener is called without a null check, so callers must pass a non-null one.
                listener.onRegionSelected(region, selectedCity, selectedDistrict);
            }
        });
        // A null click listener means Cancel only dismisses the dialog.
        builder.setNegativeButton(context.getString(R.string.cancel), null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Names come out in the same order as regions, so spinner index i matches regions.get(i).
     * getCityNames and getDistrictNames keep the same rule for cities and districts.
     */
    private static List<String> getRegionNames(List<Region> regions) {
        List<String> names = new ArrayList<>();
        for (Region region : regions) {
            names.add(region.getName());
        }
        return names;
    }

    private static List<String> getCityNames(List<Region.ChildrenDTO> children) {
        List<String> names = new ArrayList<>();
        for (Region.ChildrenDTO child : children) {
            names.add(child.getName());
        }
        return names;
    }

    private static List<String> getDistrictNames(List<Region.ChildrenDTO.ChildrenDTOS> children) {
        List<String> names = new ArrayList<>();
        for (Region.ChildrenDTO.ChildrenDTOS child : children) {
            names.add(child.getName());
        }
        return names;
    }
}
