package binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellenia.analyzer.R;
import com.sellenia.analyzer.spectrum.graph.SpectrumGraphView;

import app.util.Utils;

/**
 * Serves three layouts: the requirement editor, the spectrum screen and the panel that asks for
 * the USB device. Fields are typed Object or View so each can fill them; the rest stay null.
 */
public final class FragmentUpdateRequirementProfileBinding {
   public final View root;
   /** Requirement editor and spectrum screen. */
   public final Object actionBar;
   /** Requirement editor. */
   public final Object requirementDesc;
   public final Object view2ghz;
   public final Object view5ghz;
   public final Object view6ghz;
   /** Spectrum screen. */
   public final Object graph;
   public final Object spectrumGraphView;
   public final Object updateInfoScrollView;
   public final Object viewBandSelector;
   /** Spectrum screen: the panel binding. Panel: its device button, as sidekickImage. */
   public final Object updateInfoView;
   public final Object sidekickImage;

   /**
    * Requirement editor.
    */
   public FragmentUpdateRequirementProfileBinding(@NonNull LinearLayoutCompat rootLayout, @NonNull ActionBarBinding actionBar, @NonNull TextView requirementDesc, @NonNull RequirementInputBinding view2ghz, @NonNull RequirementInputBinding view5ghz, @NonNull RequirementInputBinding view6ghz) {
      this.root = rootLayout;
      this.actionBar = actionBar;
      this.requirementDesc = requirementDesc;
      this.view2ghz = view2ghz;
      this.view5ghz = view5ghz;
      this.view6ghz = view6ghz;
      this.graph = null;
      this.spectrumGraphView = null;
      this.updateInfoScrollView = null;
      this.viewBandSelector = null;
      this.updateInfoView = null;
      this.sidekickImage = null;
   }

   /**
    * Spectrum screen.
    */
   public FragmentUpdateRequirementProfileBinding(@NonNull ConstraintLayout root, @NonNull ActionBarBinding2 actionBar, @NonNull SpectrumGraphView graph, @NonNull ScrollView updateInfoScrollView, @NonNull FragmentUpdateRequirementProfileBinding updateInfoView, @NonNull DetailRowBinding viewBandSelector) {
      this.root = root;
      this.actionBar = actionBar;
      this.requirementDesc = null;
      this.view2ghz = null;
      this.view5ghz = null;
      this.view6ghz = null;
      this.graph = graph;
      this.spectrumGraphView = graph;
      this.updateInfoScrollView = updateInfoScrollView;
      this.viewBandSelector = viewBandSelector;
      this.updateInfoView = updateInfoView;
      this.sidekickImage = null;
   }

   /**
    * Panel asking for the USB device.
    */
   public FragmentUpdateRequirementProfileBinding(@NonNull LinearLayout root, @NonNull ImageButton sidekickImage) {
      this.root = root;
      this.actionBar = null;
      this.requirementDesc = null;
      this.view2ghz = null;
      this.view5ghz = null;
      this.view6ghz = null;
      this.graph = null;
      this.spectrumGraphView = null;
      this.updateInfoScrollView = null;
      this.viewBandSelector = null;
      this.updateInfoView = sidekickImage;
      this.sidekickImage = sidekickImage;
   }

   /**
    * Binds the panel that asks for the USB device. The exception names the view absent.
    */
   @NonNull
   public static FragmentUpdateRequirementProfileBinding bind(@NonNull View view) {
      ImageButton sidekickImage = (ImageButton)Utils.findChildViewById(view, R.id.sidekickImage);
      if (sidekickImage != null) {
         // The root is cast last, so a root of another type throws ClassCastException here.
         return new FragmentUpdateRequirementProfileBinding((LinearLayout)view, sidekickImage);
      }

      String resourceName = view.getResources().getResourceName(R.id.sidekickImage);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
