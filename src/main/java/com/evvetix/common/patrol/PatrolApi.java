package com.evvetix.common.patrol;

import com.evvetix.model.ModelListModel;
import com.evvetix.service.PatrolService;

/**
 * Looks up the patrol template a capture spot check starts from: the first template of the
 * corporation's template list.
 */
public class PatrolApi {

    public interface PatrolTemplateListCallback {
        void onSuccess(int patrol_template_id);

        void onFailure(String errorMsg);
    }

    /**
     * Asks for the first page of one template. onSuccess gets its id; a corporation without a
     * template, a code other than "200" or a failed request give onFailure.
     */
    public void patrolTemplateList(PatrolTemplateListCallback callback) {
        PatrolService.patrolTemplateList("", 1, 1, new PatrolService.patrolTemplateListCallback() {
            @Override
            public void onSuccess(ModelListModel model) {
                if (model == null || !"200".equals(model.getCode())) {
                    callback.onFailure(model == null ? "" : model.getMsg());
                    return;
                }
                if (model.getData() == null || model.getData().getList() == null
                        || model.getData().getList().isEmpty()) {
                    callback.onFailure("");
                    return;
                }
                int id = model.getData().getList().get(0).getId();
                callback.onSuccess(id);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }
}
