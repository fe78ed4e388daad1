/*
 * Turns a list of provinces, each with its cities, into a linked two-wheel picker and shows it.
 * The picker lives in a static field that both show methods assign and that the custom layout's
 * Cancel and Submit buttons read. Either button dismisses the picker, clears the field and calls
 * onDismissListener. Submit first pushes the current wheel positions to the select callback, which
 * passes the chosen province and city names and codes to the caller's listener. Any exception
 * while building or showing is caught and printed, and then no picker appears.
 */
package com.gartenor.meetion.helper;

import android.app.Activity;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.selsavel.tools.utils.JsonHelper;
import com.selsavel.tools.utils.LoggerHelper;
import com.gartenor.meetion.R;
import com.gartenor.meetion.data.bean.ModelResponse;
import com.gartenor.meetion.data.entity.AddressInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class AddressHelper {

    /**
     * Holds the picker currently on screen; each show call replaces it, and the button handlers
     * set it back to null once it is dismissed.
     */
    public static OptionsPickerView<AddressInfo> optionsPickerView;

    /**
     * Addresses and every province's city list must be non-null; a null one throws inside the try,
     * so nothing is shown.
     */
    public static void showSelect(Activity activity, ArrayList<ModelResponse.Province> Addresses, OnAddressSelectListener listener) {
        try {
            // 省份
            List<AddressInfo> options1Items = new ArrayList<>();

            // 城市
            List<List<AddressInfo>> options2Items = new ArrayList<>();


            // options2Items gets one city list per province in the same order as options1Items, so
            // index i in both lists refers to the same province; the linked second wheel depends
            // on this parallel layout.
            for (int i = 0; i < Addresses.size(); i++) {
                ModelResponse.Province Province = Addresses.get(i);
                options1Items.add(new AddressInfo(Province.getName(), Province.getId()));
                List<AddressInfo> cityInfoList = new ArrayList<>();
                ArrayList<ModelResponse.CityVoList> listCity = Addresses.get(i).getCityVoList();
                for (int j = 0; j < listCity.size(); j++) {
                    ModelResponse.CityVoList ListCity = listCity.get(j);
                    cityInfoList.add(new AddressInfo(ListCity.getName(), ListCity.getId()));
                }
                options2Items.add(cityInfoList);
            }


            LoggerHelper.INSTANCE.getLogger("").json(JsonHelper.beanToJson(options1Items));
            LoggerHelper.INSTANCE.getLogger("").json(JsonHelper.beanToJson(options2Items));

            //返回的分别是三个级别的选中位置
            optionsPickerView = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
                if (listener != null && option2 < options2Items.get(options1).size()) {
                    // option2 indexes into the city list of the chosen province, so a province
                    // with no cities reports no selection.
                    listener.onAddressSelectChange(options1Items.get(options1).getCityName(), options1Items.get(options1).getCityRegionCode(), options2Items.get(options1).get(option2).getCityName(), options2Items.get(options1).get(option2).getCityRegionCode());
                }
            }).setLayoutRes(R.layout.select_address, view -> {
                // Both views must exist in R.layout.select_address, or the click handlers below
                // cannot be attached.
                TextView selectCancel = view.findViewById(R.id.selectCancel);
                TextView selectSubmit = view.findViewById(R.id.selectSubmit);
                selectCancel.setOnClickListener(v -> {
                    optionsPickerView.dismiss();
                    optionsPickerView = null;
                    listener.onDismissListener();
                });
                selectSubmit.setOnClickListener(v -> {
                    // returnData runs before dismiss so the selection still on the wheels reaches
                    // the select callback above.
                    optionsPickerView.returnData();
                    optionsPickerView.dismiss();
                    optionsPickerView = null;
                    listener.onDismissListener();
                });
            }).setLineSpacingMultiplier(3).setItemVisibleCount(5).setContentTextSize(17).isRestoreItem(true).isAlphaGradient(true).build();
            // With two lists the picker is linked: when province i is selected, the second wheel
            // shows options2Items.get(i).
            optionsPickerView.setPicker(options1Items, options2Items);

            optionsPickerView.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as showSelect, but it reads provinceName/provinceCode and cityName/cityCode from
     * AddressVos entries.
     */
    public static void showSelectAddress(Activity activity, ArrayList<ModelResponse.AddressVos> Addresses, OnAddressSelectListener listener) {
        try {
            // 省份
            List<AddressInfo> options1Items = new ArrayList<>();

            // 城市
            List<List<AddressInfo>> options2Items = new ArrayList<>();


            for (int i = 0; i < Addresses.size(); i++) {
                ModelResponse.AddressVos Province = Addresses.get(i);
                options1Items.add(new AddressInfo(Province.getProvinceName(), Province.getProvinceCode()));
                List<AddressInfo> cityInfoList = new ArrayList<>();
                ArrayList<ModelResponse.ListCity> listCity = Addresses.get(i).getListCity();
                for (int j = 0; j < listCity.size(); j++) {
                    ModelResponse.ListCity ListCity = listCity.get(j);
                    cityInfoList.add(new AddressInfo(ListCity.getCityName(), ListCity.getCityCode()));
                }
                options2Items.add(cityInfoList);
            }


            LoggerHelper.INSTANCE.getLogger("").json(JsonHelper.beanToJson(options1Items));
            LoggerHelper.INSTANCE.getLogger("").json(JsonHelper.beanToJson(options2Items));

            //返回的分别是三个级别的选中位置
            optionsPickerView = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
                // Example: a province at index 2 with no cities gives option2 0 and a size of 0;
                // the test 0 < 0 fails, so the listener is not called.
                if (listener != null && option2 < options2Items.get(options1).size()) {
                    listener.onAddressSelectChange(options1Items.get(options1).getCityName(), options1Items.get(options1).getCityRegionCode(), options2Items.get(options1).get(option2).getCityName(), options2Items.get(options1).get(option2).getCityRegionCode());
                }
            }).setLayoutRes(R.layout.select_address, view -> {
                TextView selectCancel = view.findViewById(R.id.selectCancel);
                TextView selectSubmit = view.findViewById(R.id.selectSubmit);
                selectCancel.setOnClickListener(v -> {
                    optionsPickerView.dismiss();
                    optionsPickerView = null;
                    listener.onDismissListener();
                });
                selectSubmit.setOnClickListener(v -> {
                    optionsPickerView.returnData();
                    optionsPickerView.dismiss();
                    optionsPickerView = null;
                    listener.onDismissListener();
                });
            }).setLineSpacingMultiplier(3).setItemVisibleCount(5).setContentTextSize(17).isRestoreItem(true).isAlphaGradient(true).build();
            optionsPickerView.setPicker(options1Items, options2Items);

            optionsPickerView.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface OnAddressSelectListener {
        /**
         * first and region are the province's name and code; second and seconderegion are the
         * city's name and code.
         */
        void onAddressSelectChange(String first, String region, String second, String seconderegion);

        /**
         * Called after Cancel or Submit has closed the picker.
         */
        void onDismissListener();
    }
}
