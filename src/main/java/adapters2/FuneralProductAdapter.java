/*
 * Shows one card per group of insurance products. Each card has a dropdown of the group's products
 * and a nested list of the chosen product's details. The model is a list of groups, each a list of
 * products with selected flags whose details carry their own flags. Binding reads those flags to
 * set the dropdown and detail visibility, and the dropdown listener rewrites them when the user
 * picks a product. Detail choices come back through onStringsSelected, and every change is
 * reported to the ActionListener given at construction.
 */
package adapters2;

import app.callbacks.ActionListener;
import app.callbacks.StringTripleListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.ArrayList;
import java.util.List;

import tracing.HttpTracer;
import za.co.melvono.africanbank.BaseActivity;
import za.co.melvono.africanbank.R;
import za.co.melvono.africanbank.Controller.CustomSingleOptionDropDown;
import za.co.melvono.africanbank.Objects.ApplicationProcess;
import za.co.melvono.africanbank.Objects.GenericKeyValueItem;
import za.co.melvono.africanbank.Objects.InsuranceProductDetails;
import za.co.melvono.africanbank.Private.Application.Funeral.FuneralInsuranceAddMemberFragment;
import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseFuneralInsuranceGetProductList;

public class FuneralProductAdapter
    extends RecyclerSwipeAdapter<FuneralProductAdapter.ProductViewHolder>
    implements StringTripleListener
{

  /**
   * Static, so it is shared by every instance and holds the position of the most recent bind from
   * any of them.
   */
  public static int lastBindPosition = -1;
  private BaseActivity context;
  private int selectedProductPosition = -1;
  /**
   * Holds the details of the product last found selected. findSelectedDetails keeps the old value
   * when a group has no selected product, and setupNestedList hands this list to the nested
   * adapter.
   */
  private List<InsuranceProductDetails> selectedDetails;
  private ArrayList<ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct>> products;
  private ApplicationProcess process;
  private ActionListener listener;
  private InsuranceProductAdapter detailsAdapter;
  private int selectedSpinnerPosition = -1;


  public FuneralProductAdapter(BaseActivity context, ArrayList<ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct>> products, ApplicationProcess process, FuneralInsuranceAddMemberFragment listener) {
    this.context = context;
    this.products = products;
    this.process = process;
    this.listener = listener;
  }


  @Override
  public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_product_supply, parent, false);

    return new ProductViewHolder(holder);
  }


  @Override
  public void onStringsSelected(String productCode, String productPosition, String receiptDgcode) {

    // productPosition must parse as an integer index into products. In that group, every detail
    // whose code equals productCode, ignoring case, is selected and all others are cleared, so
    // picking code "B" after "A" leaves only "B" selected.
    for (ResponseFuneralInsuranceGetProductList.InsuranceProduct beneficiary : products.get(Integer.valueOf(productPosition))) {
      for (InsuranceProductDetails details : beneficiary.getListInsuranceProductDetails()) {

        if (details.getProductCode().equalsIgnoreCase(productCode))
          details.setSelected(true);
        else {
          details.setSelected(false);
        }
      }
    }
    listener.onRetry();
  }


  @Override
  public void onBindViewHolder(ProductViewHolder holder, final int position) {

    final ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> product = products.get(position);
    lastBindPosition = position;


    bindProductSpinner(product, holder, position);


    holder.headerLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        HttpTracer.traceViewClick(v);
        try {
          // Tapping the header hides this card's details before reporting the card's position.
          holder.detailsContainer.setVisibility(View.GONE);
          listener.onOptionSelected(position);
        } finally {
          HttpTracer.endViewClick();
        }
      }
    });
  }


  private void bindProductSpinner(ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> products, ProductViewHolder holder, int productPosition) {
    // Reset on each bind. The loop then leaves it at the last product marked selected, or at -1
    // when none is.
    selectedSpinnerPosition = -1;

    ArrayList<GenericKeyValueItem> productObjects = new ArrayList<>();

    int index = 0;
    for (ResponseFuneralInsuranceGetProductList.InsuranceProduct product : products) {
      productObjects.add(new GenericKeyValueItem(null, String.valueOf(index), product.getProductName()));
      if (product.isSelected())
        selectedSpinnerPosition = index;
      index++;
    }

    // With a selected product, the dropdown opens on it and the details show. With none, the
    // dropdown has no selection, the details hide and onDismiss is sent, so binding an unchosen
    // card notifies the listener.
    if (selectedSpinnerPosition > -1) {
      holder.spinner.populateSpinnerWithSelection(productObjects, selectedSpinnerPosition);
      holder.detailsContainer.setVisibility(View.VISIBLE);
    } else {
      holder.spinner.setSpinnerObjects(productObjects);
      holder.detailsContainer.setVisibility(View.GONE);
      listener.onDismiss();
    }
    // The bind-time selected index is captured so the listener can tell a real change from a
    // re-pick of the same product.
    holder.spinner.setOnItemSelectedListener(createSpinnerListener(holder, products, productPosition, selectedSpinnerPosition));

    holder.headerLayout.setVisibility(View.VISIBLE);
  }


  private AdapterView.OnItemSelectedListener createSpinnerListener(final ProductViewHolder holder, final ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> products, final int productPosition, final int initialSelectedSpinnerPosition) {

    return new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        HttpTracer.traceItemSelected(view, position);
        try {
          selectedProductPosition = productPosition;
          // Ends up holding the holder's current adapter position, which also picks the group
          // updated below.
          selectedProductPosition = holder.getAdapterPosition();

          if (holder.spinner.getSpinnerPosition() != -1) {

            // Bound with product 1 selected, picking 2 clears the group and then flags 2. Picking
            // 1 again while it is still flagged keeps its detail choices.
            if (initialSelectedSpinnerPosition != holder.spinner.getSpinnerPosition() || !products.get(holder.spinner.getSpinnerPosition()).isSelected()) {
              clearProductSelections(productPosition);
            }
            FuneralProductAdapter.this.products.get(holder.getAdapterPosition()).get(holder.spinner.getSpinnerPosition()).setSelected(true);

            holder.detailsContainer.setVisibility(View.VISIBLE);

            selectedDetails = findSelectedDetails(FuneralProductAdapter.this.products.get(holder.getAdapterPosition()));

            // onConfirm is sent only when the dropdown's first entry is picked.
            if (position == 0)
              listener.onConfirm();
            // A new nested adapter is built on every pick, so the details list shows the current
            // product's details.
            setupNestedList(holder);
          }
        } finally {
          HttpTracer.endItemSelected();
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }


    };


  }


  private void clearProductSelections(int productPosition) {
    // Clears every product and detail flag in the group, sending onCancel once for each detail
    // that was selected beforehand.
    for (ResponseFuneralInsuranceGetProductList.InsuranceProduct insuranceProduct : products.get(productPosition)) {
      insuranceProduct.setSelected(false);
      for (InsuranceProductDetails insuranceProductDetails : insuranceProduct.getListInsuranceProductDetails()) {
        if (insuranceProductDetails.isSelected())
          listener.onCancel();
        insuranceProductDetails.setSelected(false);
      }
    }
  }


  private List<InsuranceProductDetails> findSelectedDetails(ArrayList<ResponseFuneralInsuranceGetProductList.InsuranceProduct> products) {

    // There is no early exit, so with several products flagged the last one wins.
    for (ResponseFuneralInsuranceGetProductList.InsuranceProduct product : products) {
      if (product.isSelected())
        selectedDetails = product.getListInsuranceProductDetails();
    }
    return selectedDetails;
  }


  private void setupNestedList(ProductViewHolder viewHolder) {

    // Receives this adapter as its StringTripleListener, together with the card's current adapter
    // position.
    detailsAdapter = new InsuranceProductAdapter(context, selectedDetails, process, this, viewHolder.getAdapterPosition());
    viewHolder.detailsList.setNestedScrollingEnabled(false);
    viewHolder.detailsList.setLayoutManager(new LinearLayoutManager(context));
    viewHolder.detailsList.setAdapter(detailsAdapter);
    detailsAdapter.notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return products.size();
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getSwipeLayoutResourceId(int position) {
    return 0;
  }


  /**
   * Holds one card's dropdown, details container, nested list and header, which the bind code
   * reads directly.
   */
  public class ProductViewHolder extends RecyclerView.ViewHolder {
    CustomSingleOptionDropDown spinner;
    LinearLayout detailsContainer;
    RecyclerView detailsList;
    LinearLayout headerLayout;

    public ProductViewHolder(View itemView) {
      super(itemView);
      spinner = itemView.findViewById(R.id.product_spinner);
      detailsContainer = itemView.findViewById(R.id.details_container);
      detailsList = itemView.findViewById(R.id.details_list_option);
      this.headerLayout = itemView.findViewById(R.id.header_layout);
    }
  }
}
