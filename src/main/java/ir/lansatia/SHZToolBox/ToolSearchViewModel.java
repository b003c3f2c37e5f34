package ir.lansatia.SHZToolBox;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The launcher's tool search: the text typed in its search bar, which the tool pages filter their tools by.
 */
public class ToolSearchViewModel extends ViewModel {
    private final MutableLiveData<String> query = new MutableLiveData<>("");

    public void search(String text) {
        query.setValue(text);
    }

    public LiveData<String> getQuery() {
        return query;
    }
}
