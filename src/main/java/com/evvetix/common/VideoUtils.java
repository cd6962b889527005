package com.evvetix.common;

import com.evvetix.model.ListWatermarkModel;

import java.util.List;

/**
 * Video watermark helpers.
 */
public class VideoUtils {

    /**
     * Fills list with the nine empty cells of the 3 x 3 watermark grid in row-major order
     * (index = x * 3 + y): no text, no link, 16 sp white text, fully opaque, nothing selected.
     */
    public static void initWaterDefaultData(List<ListWatermarkModel.DataDTO.ListDTO> list) {
        list.clear();
        for (int i = 0; i < 9; i++) {
            ListWatermarkModel.DataDTO.ListDTO cell = new ListWatermarkModel.DataDTO.ListDTO();
            cell.setPlace_no_x(i / 3);
            cell.setPlace_no_y(i % 3);
            cell.setContent("");
            cell.setLink_url("");
            cell.setFont_size("16");
            cell.setTransparency("100");
            cell.setFont_color("#FFFFFF");
            cell.setSelect(false);
            list.add(cell);
        }
    }
}
