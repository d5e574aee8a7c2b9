/*
 * Shows a searchable, pull-to-refresh list of contacts to import, and closes the host activity
 * with a result once the view model emits one. newInstance stores its arguments. onCreate gets an
 * activity-scoped ImportContactViewModel built with the part position. onCreateView wires the
 * list, the search field and the scan button. onViewCreated subscribes to the view model's result,
 * error, page list and state streams. Search text, refresh gestures and row clicks all go to the
 * view model, and its emitters drive what is visible.
 */
package com.talvivo.sdk.internal;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvFragmentContactBinding;
import com.talvivo.sdk.internal.data_source.factory.SearchableDataFactory;
import com.talvivo.sdk.internal.models.ILanronex;
import com.talvivo.sdk.internal.viewmodel_factory.ImportContactViewModelFactory;
import com.talvivo.sdk.internal.viewmodels.ImportContactViewModel;

public class ContactListFragment extends Fragment implements OnImportListener<ILanronex> {

    public static final String CONTACT_RESULT = "ContactResult";
    public static final int FROM_TALVIVO = 0;
    public static final int FROM_CONTACT = 1;
    public SwipeRefreshLayout.OnRefreshListener mOnRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Refresh only invalidates the view model's data; the spinner stops when the next page
            // list arrives through listLiveData.
            viewModel.invalidate();
        }
    };
    private WprvFragmentContactBinding binding;
    public LinearLayoutManager mLayoutManager;
    private ImportContactViewModel viewModel;
    private ContactAdapter adapter;

    private Observer<Integer> resultObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer result) {
            // A null value is ignored, so the host activity is finished only with a non-null
            // result code.
            if (result != null) {
                getActivity().setResult(result);
                getActivity().finish();
            }
        }
    };

    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each edit passes the whole current text to onSearch, so every keystroke reaches the
            // view model.
            viewModel.onSearch(s.toString());
        }
    };


    /**
     * importFrom is stored under "From" but is never read in this class; onCreate reads only
     * PART_POSITION, with -1 as the default when it is missing.
     */
    public static ContactListFragment newInstance(int importFrom, int partPosition) {

        ContactListFragment fragment = new ContactListFragment();
        Bundle args = new Bundle();
        args.putInt("From", importFrom);
        args.putInt("PART_POSITION", partPosition);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the activity, so fragments of the same activity share one
        // ImportContactViewModel, and the factory's part position only matters when that instance
        // is first created.
        viewModel = ViewModelProviders.of(getActivity(), new ImportContactViewModelFactory(this.getArguments().getInt("PART_POSITION", -1))).get(ImportContactViewModel.class);
        adapter = new ContactAdapter(getContext(), this);
        mLayoutManager = new LinearLayoutManager(getContext());

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.wprv_fragment_contact, container, false);
        binding.search.butScan.setColorFilter(getContext().getResources().getColor(R.color.wprv_fieldActiveColor), PorterDuff.Mode.MULTIPLY);
        binding.search.butScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan is started on the activity with request code 4024, so its result is
                // delivered to the activity rather than to this fragment.
                getActivity().startActivityForResult(ScanBarCodeActivity.getIntent(getContext()), 4024);
            }
        });

        binding.statedList.recyclerView.setLayoutManager(mLayoutManager);
        binding.statedList.recyclerView.addItemDecoration(new DividerDecorator(getContext()));
        binding.statedList.recyclerView.setAdapter(adapter);
        binding.statedList.swipeRefreshLayout.setOnRefreshListener(mOnRefreshListener);
        binding.search.editText.addTextChangedListener(searchWatcher);


        return binding.getRoot();
    }


    @Override
    public void onImportClick(ILanronex data) {
        viewModel.onImport(data);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Subscriptions are made here, after onCreateView has created the binding, because the
        // list and state observers write to the bound views.
        viewModel.finishWithResultEmitter.observe(ContactListFragment.this, resultObserver);
        viewModel.errorEventEmitter.observe(ContactListFragment.this, new Observer<Throwable>() {
            @Override
            public void onChanged(Throwable throwable) {
                ErrorDisplayer.displayError(ContactListFragment.this.getContext(), throwable);
            }
        });

        viewModel.listLiveData.observe(ContactListFragment.this, new Observer<PagedList<ILanronex>>() {
            @Override
            public void onChanged(PagedList<ILanronex> items) {
                // Any page list that arrives ends the refresh spinner, whether it came from a
                // refresh, a search or the first load.
                binding.statedList.swipeRefreshLayout.setRefreshing(false);
                adapter.submitList(items);
            }
        });


        viewModel.state.observe(ContactListFragment.this, new Observer<SearchableDataFactory.State>() {
            @Override
            public void onChanged(SearchableDataFactory.State state) {
                // Each state sets the empty text, progress bar and list explicitly. LOADING also
                // hides the refresh layout and returns early, while LIST and EMPTY fall through to
                // show it again. Any other state leaves the views unchanged.
                if (state != null) {
                    if (state == SearchableDataFactory.State.LIST) {
                        binding.statedList.tvEmpty.setVisibility(View.INVISIBLE);
                        binding.statedList.progressBar.setVisibility(View.GONE);
                        binding.statedList.recyclerView.setVisibility(View.VISIBLE);
                    } else if (state == SearchableDataFactory.State.LOADING) {
                        binding.statedList.tvEmpty.setVisibility(View.INVISIBLE);
                        binding.statedList.progressBar.setVisibility(View.VISIBLE);
                        binding.statedList.recyclerView.setVisibility(View.GONE);
                        binding.statedList.swipeRefreshLayout.setVisibility(View.GONE);
                        return;
                    } else if (state == SearchableDataFactory.State.EMPTY) {
                        binding.statedList.tvEmpty.setVisibility(View.VISIBLE);
                        binding.statedList.progressBar.setVisibility(View.GONE);
                        binding.statedList.recyclerView.setVisibility(View.INVISIBLE);
                    } else {
                        return;
                    }

                    binding.statedList.swipeRefreshLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
